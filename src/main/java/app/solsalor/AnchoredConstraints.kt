/*
 * Builds constraints for a vertical strip that starts under an anchor and stretches down to the
 * parent's bottom edge.
 */
package app.solsalor

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class AnchoredConstraints(
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.constrainAnchors(anchor = anchor)

    }

    private fun ConstrainScope.constrainAnchors(anchor: ConstrainedLayoutReference) {
        top.linkTo(anchor = anchor.bottom)
        bottom.linkTo(anchor = parent.bottom)
        // With a 2dp-wide element and a 24dp anchor at the parent start, 11dp plus 1dp gives 12dp,
        // which centers the strip under that anchor.
        start.linkTo(anchor = parent.start, margin = 11.dp)
        height = Dimension.fillToConstraints
    }

}
