/*
 * Wraps Compose content in a light Material theme whose colour slots come from the app.badge
 * palette, leaving typography and shapes at Material's defaults.
 */
package theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.badge.accent
import app.badge.paletteColor01
import app.badge.paletteColor09
import app.badge.paletteColor29
import app.badge.paletteColor30

/**
 * Material theme of the Compose screens, with its colours taken from the palette.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // primaryVariant and secondary share one palette colour, as do background and surface, and
    // onBackground and onSurface; slots not named here, such as onPrimary, keep the lightColors
    // defaults.
    MaterialTheme(
        colors = lightColors(
            primary = Color.accent,
            primaryVariant = Color.paletteColor29(),
            secondary = Color.paletteColor29(),
            background = Color.paletteColor09(),
            surface = Color.paletteColor09(),
            error = Color.paletteColor30(),
            onBackground = Color.paletteColor01(),
            onSurface = Color.paletteColor01(),
        ),
        content = content,
    )
}
