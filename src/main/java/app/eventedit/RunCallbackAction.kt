/*
 * Serves as a no-argument callback that pops the navigation back stack once.
 */
package app.eventedit

import androidx.navigation.NavController

class RunCallbackAction(private val callback: NavController) : () -> Unit {
    override fun invoke() {
        callback.popBackStack()
    }
}
