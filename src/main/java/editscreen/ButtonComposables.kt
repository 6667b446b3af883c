package editscreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import d1.b0_2
import strings.StringIds
import theme.AppThemeProvider

object ButtonComposables {

  /**
   * Row-scoped button label; colour and text style are read each time it composes, inside the
   * lambda.
   */
  val content: @Composable (RowScope.() -> Unit) = {
    Text(
      text = stringResource(StringIds.primaryButton),
      color = b0_2.b.f(),
      style = AppThemeProvider.theme().textStyle
    )
  }
}
