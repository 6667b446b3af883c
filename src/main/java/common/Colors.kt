/*
 * Screen background, divider and separator colours as Color companion properties, each calling its
 * palette function on every read.
 */
package common

import androidx.compose.ui.graphics.Color
import app.badge.paletteColor03
import app.badge.paletteColor09
import app.badge.paletteColor15

val Color.Companion.ScreenBackground get() = paletteColor09()
val Color.Companion.DividerColor get() = paletteColor03()
val Color.Companion.SeparatorColor get() = paletteColor15()
