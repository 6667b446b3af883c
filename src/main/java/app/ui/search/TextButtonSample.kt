/*
 * Holds a row-scoped composable that shows the textButtonLabel string in the theme's button label
 * style, colored white.
 */
package app.ui.search

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import theme.AppThemeProvider
import com.celpin.io.Celpin.R

object TextButtonSample {

  val content: (@Composable RowScope.() -> Unit) = {
    val text = stringResource(R.string.textButtonLabel)
    val textStyle: TextStyle = AppThemeProvider.typography().buttonLabelStyle()
    val color = Color.White
    Text(text, Modifier, color, style = textStyle)
  }

}
