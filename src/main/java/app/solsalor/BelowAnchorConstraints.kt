/*
 * Places an element beside an anchor: its start follows the anchor's end, its top lines up just
 * below the anchor's top, and the parent's end and bottom bound it.
 */
package app.solsalor

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BelowAnchorConstraints(
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.constrainBelowAnchor(anchor = anchor)
    }

    /**
     * No width or height is set here, so the element keeps its own measured size within these four
     * links.
     */
    private fun ConstrainScope.constrainBelowAnchor(anchor: ConstrainedLayoutReference) {
        start.linkTo(anchor = anchor.end, margin = 8.dp)
        top.linkTo(anchor = anchor.top, margin = 3.dp)
        end.linkTo(anchor = parent.end)
        bottom.linkTo(anchor = parent.bottom, margin = 20.dp)
    }
}
