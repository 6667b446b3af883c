package ui.dialog

import t5.c_2

/**
 * Runs in list order, and an exception stops the rest; an empty list does nothing.
 */
fun List<(c_2) -> Unit>.invokeAll(dialog: c_2) {
    forEach { it.invoke(dialog) }
}
