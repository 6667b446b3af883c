package editscreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import d1.b0_2
import strings.StringIds
import theme.AppThemeProvider

object SecondaryButtonComposables {

  /**
   * Same colour and style as the primary label; only the string resource differs.
   */
  val content: @Composable (RowScope.() -> Unit) = {
    Text(
      text = stringResource(StringIds.secondaryButton),
      color = b0_2.b.f(),
      style = AppThemeProvider.theme().textStyle
    )
  }
}
