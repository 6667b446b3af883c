package app.ui.search

import androidx.constraintlayout.compose.ConstrainScope

// Pins to the parent's start and centers vertically in the parent.
internal object CenteredConstraints : (ConstrainScope) -> Unit {
    /**
     * A shared object, so no new constraint lambda is built on each recomposition.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
