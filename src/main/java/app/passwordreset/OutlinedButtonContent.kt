/*
 * Holds a RowScope lambda for a Button's content slot. It draws the outlinedButtonLabel string
 * resource in fixed white text with the theme's button text style, whatever the button's own
 * colours.
 */
package app.passwordreset

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.resources.StringIds
import theme.AppThemeProvider

object OutlinedButtonContent {
    val content: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(StringIds.outlinedButtonLabel),
            color = Color.White,
            style = AppThemeProvider.theme().buttonTextStyle()
        )
    }
}
