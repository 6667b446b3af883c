/*
 * Places Songpa 212dp in and 117dp down; adding its 106dp width gives 318dp, the farthest right of
 * any shape.
 */
package app.district.ui2

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

internal object SongpaConstraints {
  fun constrain(constraint: ConstrainScope) {
    with(constraint) {
      start.linkTo(parent.start, Dp(212f))
      top.linkTo(parent.top, Dp(117f))
    }
  }
}
