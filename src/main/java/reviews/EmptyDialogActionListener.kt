/*
 * Dialog click handler that does nothing, passed where a MaterialDialog callback is required.
 */
package reviews

import com.afollestad.materialdialogs.MaterialDialog

object EmptyDialogActionListener : Function1<MaterialDialog, Unit> {

    override fun invoke(dialog: MaterialDialog) {
    }
}
