package app.signin

import androidx.compose.runtime.Composable
import b0.RowScope
import d1.Color
import app.badge.paletteColor17
import em.StringIds
import theme.AppTypography
import j0.Text
import ui.vector.getString

object SignInComposables {

    val titleContent : @Composable () -> Unit =
        {Text(getString(StringIds.title), color = Color.paletteColor17(), style = AppTypography.titleStyle)}

    val buttonContent : @Composable RowScope.() -> Unit =
        {
            Text(
                getString(StringIds.buttonLabel),
                color = Color.buttonTextColor,
                style = AppTypography.buttonStyle
            )
        }
}
