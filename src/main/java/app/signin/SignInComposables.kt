/*
 * Holds reusable Compose content for the sign-in screen: a title and a button label, each drawing
 * a localized string with a fixed colour and text style.
 */
package app.signin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.graphics.Color
import app.badge.buttonLabel
import app.badge.paletteColor17
import app.resources.StringIds
import theme.AppTypography
import androidx.compose.material.Text
import ui.vector.getString

object SignInComposables {

    val titleContent : @Composable () -> Unit =
        {Text(getString(StringIds.title), color = Color.paletteColor17(), style = AppTypography.titleStyle)}

    /**
     * The RowScope receiver lets this lambda fill a row-scoped content slot.
     */
    val buttonContent : @Composable RowScope.() -> Unit =
        {
            Text(
                getString(StringIds.buttonLabel),
                color = Color.buttonLabel,
                style = AppTypography.buttonStyle
            )
        }
}
