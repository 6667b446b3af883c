/*
 * Invokes each listed callback on the given dialog, in list order.
 */
package ui.dialog

import com.afollestad.materialdialogs.MaterialDialog

fun List<(MaterialDialog) -> Unit>.invokeAll(dialog: MaterialDialog) {
    forEach { it.invoke(dialog) }
}
