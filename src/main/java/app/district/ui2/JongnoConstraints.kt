/*
 * Places the Jongno item 132dp from the parent's start and 66dp below its top edge.
 */
package app.district.ui2

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

internal object JongnoConstraints {
  fun constrain(constraint: ConstrainScope) {
    with(constraint) {
      start.linkTo(parent.start, Dp(132f))
      top.linkTo(parent.top, Dp(66f))
    }
  }
}
