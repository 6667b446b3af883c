package app.passwordreset

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.badge.BadgeLayout
import app.resources.StringIds
import theme.AppThemeProvider

/**
 * Shared slot lambdas for the password reset sheet. Held as vals on an object, so every call site
 * passes the same lambda instance.
 */
object ButtonContents {
    // Title content of the sheet: a card with an empty label
    val blankContent: @Composable () -> Unit = {
        BadgeLayout(label = "", icon = 0, track = 1.0f)
    }

    // Standard text for button
    val buttonContent: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(StringIds.homeButtonText),
            color = Color.White,
            style = AppThemeProvider.theme().buttonTextStyle()
        )
    }
}
