package app.ui.search

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.badge.ColorPaletteKt
import app.resources.DrawableIds
import app.resources.ResourceIds
import theme.AppThemeProvider
import b0.m
import d1.b0_2

object TextButtonRowSample {

  /**
   * A nested Row groups the label and icon into one child of the enclosing RowScope; 0.dp padding
   * adds no space around them.
   */
  val content: (@Composable RowScope.() -> Unit) = {
    Row(
      modifier = Modifier.padding(0.dp),
      verticalAlignment = y0.a_2.a.h(),
      horizontalArrangement = b0.e_2.a.g()
    ) {
      val text = stringResource(ResourceIds.rowButtonLabel)
      val textStyle = AppThemeProvider.typography().rowLabelStyle()
      // Label with a 4dp leading gap, followed by the trailing icon in the same color
      Text(text, Modifier.m(4.dp), ColorPaletteKt.buttonContentColor(b0_2.b), style = textStyle)
      // The tint is set explicitly rather than left to a default, keeping it in step with the
      // label.
      Icon(painterResource(DrawableIds.rowButtonIcon), "", tint = ColorPaletteKt.buttonContentColor(b0_2.b))
    }
  }

}
