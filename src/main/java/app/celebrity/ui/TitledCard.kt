/*
 * Draws a card header: a colored strip whose height follows elevation, then a 60 dp bar with a
 * centered title between an action button at the start and a dismiss button at the end. One alpha
 * value fades the strip, backdrop and title, and at 0.8 or above it switches both icons from white
 * to the palette tint. The two click callbacks go straight to the buttons, and enabled only
 * chooses which end icon is shown.
 */
package app.celebrity.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.celpin.io.Celpin.R
import app.badge.paletteColor01
import app.badge.paletteColor09
import app.badge.paletteColor28
import theme.AppTypography

@Composable
fun TitledCard(
  modifier: Modifier = Modifier,
  title: String,
  enabled: Boolean = true,
  alpha: Float = 1.0f,
  elevation: Float = 20f,
  onClick: () -> Unit = {},
  onDismiss: () -> Unit = {}
) {

  // wrapContentHeight lets the column take the strip plus the 60 dp bar, so with the default
  // elevation of 20 the header is 80 dp tall.
  Column(
    modifier = modifier
      .wrapContentHeight()
      .background(color = Color.Transparent)
  ) {
    // Strip above the bar whose height scales with elevation
    Spacer(
      modifier = Modifier
        .height(1.dp * elevation)
        .fillMaxWidth()
        .alpha(alpha = alpha)
        .background(color = Color.paletteColor09())
    )

    ConstraintLayout(
      modifier = Modifier
        .fillMaxWidth()
        .height(60.dp)
    ) {
      // Each reference pins one child; the backdrop is linked to all four parent edges so it sits
      // behind the title and both buttons.
      val (backdrop, text, startButton, endButton) = createRefs()

      Box(
        modifier = Modifier
          .alpha(alpha = alpha)
          .fillMaxWidth()
          .fillMaxHeight()
          .constrainAs(backdrop) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
          }
          .background(color = Color.paletteColor09())
      )

      // Alpha is applied here as well, so the title fades with the strip and backdrop, while the
      // buttons keep full opacity and only change tint.
      Text(
        text = title,
        color = Color.paletteColor01(),
        style = AppTypography.titleStyle,
        modifier = Modifier
          .constrainAs(text) {
            centerTo(parent)
          }
          .alpha(alpha = alpha))

      IconButton(
        onClick = onClick,
        modifier = Modifier.constrainAs(startButton) {
          start.linkTo(parent.start)
          centerVerticallyTo(parent)
        }
      ) {
        // The tint threshold works like this: alpha 0.8 gives paletteColor28, and alpha 0.79 gives
        // White.
        Icon(
          imageVector = ImageVector.vectorResource(R.drawable.ic_action),
          contentDescription = "",
          tint = if (alpha >= 0.8f) Color.paletteColor28() else Color.White
        )
      }

      IconButton(
        onClick = onDismiss,
        modifier = Modifier.constrainAs(endButton) {
          end.linkTo(parent.end)
          centerVerticallyTo(parent)
        }
      ) {
        // The dismiss button stays clickable when enabled is false, because the flag only swaps
        // ic_enabled for ic_disabled.
        Icon(
          imageVector = if (enabled) ImageVector.vectorResource(R.drawable.ic_enabled)
          else ImageVector.vectorResource(R.drawable.ic_disabled),
          contentDescription = "",
          tint = if (alpha >= 0.8f) Color.paletteColor28() else Color.White
        )
      }
    }

  }
}
