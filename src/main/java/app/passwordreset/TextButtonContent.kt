/*
 * Keeps a reusable RowScope lambda for a Button's content slot. It renders the textButtonLabel
 * string resource in white using the theme's button text style.
 */
package app.passwordreset

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.resources.StringIds
import theme.AppThemeProvider

object TextButtonContent {
    val content: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(StringIds.textButtonLabel),
            color = Color.White,
            style = AppThemeProvider.theme().buttonTextStyle()
        )
    }
}
