/*
 * Wraps one composable button label as a RowScope lambda that fits a Button's content slot. It
 * shows the filledButtonLabel string in white with the theme's button text style.
 */
package app.passwordreset

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.resources.StringIds
import theme.AppThemeProvider

object FilledButtonContent {
    val content: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(StringIds.filledButtonLabel),
            color = Color.White,
            style = AppThemeProvider.theme().buttonTextStyle()
        )
    }
}
