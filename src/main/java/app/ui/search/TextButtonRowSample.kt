/*
 * Holds a row-scoped composable that puts a themed text label and a drawable icon side by side,
 * vertically centered, packed at the start and drawn in the button content color.
 */
package app.ui.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.badge.buttonContentColor
import com.celpin.io.Celpin.R
import theme.AppThemeProvider

object TextButtonRowSample {

  /**
   * The outer RowScope receiver is unused, and the lambda opens its own Row, so inside a caller's
   * Row it forms a nested row with zero padding.
   */
  val content: (@Composable RowScope.() -> Unit) = {
    Row(
      modifier = Modifier.padding(0.dp),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start
    ) {
      val text = stringResource(R.string.rowButtonLabel)
      // The label style is read from the theme's typography at composition.
      val textStyle = AppThemeProvider.typography().rowLabelStyle()
      // Label with a 4dp leading gap, followed by the trailing icon in the same color
      Text(text, Modifier.padding(start = 4.dp), Color.buttonContentColor, style = textStyle)
      // The icon is loaded as a painter rather than an ImageVector, and its tint matches the label
      // color.
      Icon(painterResource(R.drawable.row_button_icon), "", tint = Color.buttonContentColor)
    }
  }

}
