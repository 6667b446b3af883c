/*
 * Pins the Dobong item 162dp from the parent's start and flush with its top edge.
 */
package app.district.ui2

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

internal object DobongConstraints {
  fun constrain(constraint: ConstrainScope) {
    with(constraint) {
      start.linkTo(parent.start, Dp(162f))
      top.linkTo(parent.top)
    }
  }
}
