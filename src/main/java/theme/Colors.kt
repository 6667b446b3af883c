/*
 * Adds named colours to Color's companion, and each getter calls its palette function again on
 * every read.
 */
package theme

import androidx.compose.ui.graphics.Color
import app.badge.paletteColor01
import app.badge.paletteColor17
import app.badge.paletteColor18
import app.badge.paletteColor32

val Color.Companion.TabSelected get() = paletteColor01()
val Color.Companion.Inactive get() = paletteColor17()
val Color.Companion.ButtonBackground get() = paletteColor32()
val Color.Companion.secondaryIcon get() = paletteColor18()
