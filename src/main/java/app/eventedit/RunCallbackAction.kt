package app.eventedit

import x3.l_2

/**
 * Adapts the callback to a no-argument function and forwards each invocation.
 */
class RunCallbackAction(private val callback: l_2) : () -> Unit {
    override fun invoke() {
        callback.R()
    }
}
