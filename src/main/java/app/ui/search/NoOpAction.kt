/*
 * Stateless callback for parameters that expect a no-argument handler.
 */
package app.ui.search

internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
