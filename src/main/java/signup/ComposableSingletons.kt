/*
 * Keeps reusable composable lambdas, each of which renders a fixed string resource as Text, so
 * callers can pass these as slots. The first three draw in Color.contentColor. buttonContent draws
 * white text and has a RowScope receiver, which matches the content lambda that a Material Button
 * expects. emptyContent draws nothing, for slots that must be filled but show no content.
 */
package signup

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import colors.contentColor
import androidx.compose.ui.graphics.Color
import app.resources.StringIds
import theme.AppThemeProvider

object ComposableSingletons {

    val textContent: @Composable () -> Unit =
        @Composable {
            Text(
                text = stringResource(StringIds.primaryLabel),
                color = Color.contentColor,
                style = AppThemeProvider.palette.primaryText
            )
        }
    val secondaryContent: @Composable () -> Unit =
        @Composable {
            Text(
                text = stringResource(StringIds.secondaryLabel),
                color = Color.contentColor,
                style = AppThemeProvider.palette.secondaryText
            )
        }
    /**
     * No style is passed, so this Text uses the surrounding default text style.
     */
    val labelContent: @Composable () -> Unit =
        @Composable {
            Text(
                text = stringResource(StringIds.label),
                color = Color.contentColor
            )
        }
    val buttonContent: @Composable RowScope.() -> Unit =
        @Composable {
            Text(
                text = stringResource(StringIds.buttonLabel),
                color = Color.White,
                style = AppThemeProvider.palette.buttonText
            )
        }

    val emptyContent: @Composable () -> Unit = @Composable {}
}
