/*
 * Pins an element to the parent's top-start corner with no margins; as a stateless object, one
 * instance serves every caller.
 */
package app.solsalor

import androidx.constraintlayout.compose.ConstrainScope

object TopStartConstraints : (ConstrainScope) -> Unit {
    override operator fun invoke(constrainScopeBlock: ConstrainScope) {
        with(receiver = constrainScopeBlock) {
            start.linkTo(anchor = parent.start)
            top.linkTo(anchor = parent.top)
        }
    }
}
