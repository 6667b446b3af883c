/*
 * Pins Gangseo flush with the parent's start and 92dp down, so its box starts at x = 0.
 */
package app.district.ui2

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

internal object GangseoConstraints {
  fun constrain(constraint: ConstrainScope) {
    with(constraint) {
      start.linkTo(parent.start)
      top.linkTo(parent.top, Dp(92f))
    }
  }
}
