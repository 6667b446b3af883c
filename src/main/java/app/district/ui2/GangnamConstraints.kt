/*
 * Places Gangnam 162dp across and 168dp down; adding its 87dp height gives 255dp, the lowest reach
 * of any shape.
 */
package app.district.ui2

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

internal object GangnamConstraints {
  fun constrain(constraint: ConstrainScope) {
    with(constraint) {
      start.linkTo(parent.start, Dp(162f))
      top.linkTo(parent.top, Dp(168f))
    }
  }
}
