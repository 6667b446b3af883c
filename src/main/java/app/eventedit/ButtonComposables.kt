/*
 * Holds ready-made composable lambdas that each render one localized Text label, for use as button
 * slot content. The RowScope ones fit a button's row content slot; the others take no receiver.
 * Each lambda reads its string resource when it composes, and several take their text style from
 * AppThemeProvider.theme.
 */
package app.eventedit

import com.celpin.io.Celpin.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import theme.AppThemeProvider
import androidx.compose.ui.graphics.Color

object ButtonComposables {
    /**
     * Shows primaryButtonText with no style argument, so it uses the surrounding text style.
     */
    val buttonIconLambda: @Composable() (RowScope.() -> Unit) =
        {
            Text(
                text = stringResource(R.string.primaryButtonText)
            )
        }

    val buttonTextLambda: @Composable() (() -> Unit) =
        {
            Text(
                text = stringResource(R.string.buttonTextLabel),
                style = AppThemeProvider.theme.textStyle()
            )
        }

    val buttonLabelLambda: @Composable() (() -> Unit) =
        {
            Text(
                text = stringResource(R.string.buttonLabel),
                style = AppThemeProvider.theme.labelStyle()
            )
        }

    val outlinedButtonLambda: @Composable() (RowScope.() -> Unit) =
        {
            Text(
                text = stringResource(R.string.outlinedButtonText)
            )
        }

    /**
     * Shows the same string and style as buttonTextLambda.
     */
    val buttonTextSecondaryLambda: @Composable() (() -> Unit) =
        {
            Text(
                text = stringResource(R.string.buttonTextLabel),
                style = AppThemeProvider.theme.textStyle()
            )
        }

    /**
     * Shows the same string and style as buttonLabelLambda.
     */
    val buttonLabelSecondaryLambda: @Composable() (() -> Unit) =
        {
            Text(
                text = stringResource(R.string.buttonLabel),
                style = AppThemeProvider.theme.labelStyle()
            )
        }

    /**
     * The explicit White color takes precedence over any color in the theme's button style.
     */
    val textButtonLambda: @Composable() (RowScope.() -> Unit) =
        {
            Text(
                text = stringResource(R.string.textButtonText),
                modifier =
                    Modifier,
                color = Color.White,
                style = AppThemeProvider.theme.buttonStyle()
            )
        }

    /**
     * Composes nothing, for slots that need a lambda but should stay empty.
     */
    val emptyLambda: @Composable() (() -> Unit) =
        {}
}
