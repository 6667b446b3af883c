package app.ui.search

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

// Pins to the parent's end with a 20dp inset on top, bottom and end.
internal object TrailingConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Equal 20dp top and bottom insets center it vertically and match the location field's
        // 20dp vertical insets.
        constrainAs.top.linkTo(constrainAs.parent.top, 20.dp)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, 20.dp)
        constrainAs.end.linkTo(constrainAs.parent.end, 20.dp)
        constrainAs.width = Dimension.fillToConstraints
    }
}
