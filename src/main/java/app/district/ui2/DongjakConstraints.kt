/*
 * Places the Dongjak item 90dp in from the parent's start and 173dp below its top.
 */
package app.district.ui2

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

internal object DongjakConstraints {
  fun constrain(constraint: ConstrainScope) {
    with(constraint) {
      start.linkTo(parent.start, Dp(90f))
      top.linkTo(parent.top, Dp(173f))
    }
  }
}
