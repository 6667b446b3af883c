/*
 * Places the Mapo item 73dp from the parent's start and 39dp below its top edge.
 */
package app.district.ui2

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

internal object MapoConstraints {
  fun constrain(constraint: ConstrainScope) {
    with(constraint) {
      start.linkTo(parent.start, Dp(73f))
      top.linkTo(parent.top, Dp(39f))
    }
  }
}
