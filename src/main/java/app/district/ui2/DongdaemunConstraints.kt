/*
 * Places the Dongdaemun item 167dp from the parent's start and 75dp below its top.
 */
package app.district.ui2

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

internal object DongdaemunConstraints {
  fun constrain(constraint: ConstrainScope) {
    with(constraint) {
      start.linkTo(parent.start, Dp(167f))
      top.linkTo(parent.top, Dp(75f))
    }
  }
}
