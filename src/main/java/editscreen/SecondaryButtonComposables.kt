/*
 * Holds a Compose slot that renders the secondary button label as white, themed text.
 */
package editscreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.Color
import app.resources.StringIds
import theme.AppThemeProvider

object SecondaryButtonComposables {

  /**
   * This matches ButtonComposables.content except for the string id, so both buttons share the
   * same color and text style.
   */
  val content: @Composable (RowScope.() -> Unit) = {
    Text(
      text = stringResource(StringIds.secondaryButton),
      color = Color.White,
      style = AppThemeProvider.theme().textStyle
    )
  }
}
