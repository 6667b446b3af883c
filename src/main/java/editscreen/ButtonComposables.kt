/*
 * Holds a Compose slot that renders the primary button label as white, themed text.
 */
package editscreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.Color
import app.resources.StringIds
import theme.AppThemeProvider

object ButtonComposables {

  /**
   * The RowScope receiver lets this fill a button's content slot; the label string is resolved at
   * composition.
   */
  val content: @Composable (RowScope.() -> Unit) = {
    Text(
      text = stringResource(StringIds.primaryButton),
      color = Color.White,
      style = AppThemeProvider.theme().textStyle
    )
  }
}
