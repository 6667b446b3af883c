package app.ui.search

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import app.resources.ResourceIds
import theme.AppThemeProvider
import d1.b0_2

object TextButtonSample {

  /**
   * The RowScope receiver lets this be passed as row content. Label text and style come from app
   * resources and the theme.
   */
  val content: (@Composable RowScope.() -> Unit) = {
    val text = stringResource(ResourceIds.textButtonLabel)
    val textStyle: TextStyle = AppThemeProvider.typography().buttonLabelStyle()
    val color = b0_2.b.f()
    Text(text, Modifier, color, style = textStyle)
  }

}
