/*
 * Supplies the district button's body: one white text label, taken from string resources and drawn
 * in the theme's button style.
 */
package app.district.ui2

import com.celpin.io.Celpin.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import theme.AppThemeProvider

object DistrictButtonHolder {
  /**
   * Kept as a lambda value, so every caller shares this one content block.
   */
  val buttonContent: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.districtButtonLabel),
      modifier = Modifier,
      color = Color.White,
      style = AppThemeProvider.typography().buttonStyle(),
    )
  }
}
