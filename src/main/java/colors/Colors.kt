/*
 * Adds named colours to Color's companion. Each getter calls its palette function again on every
 * access instead of storing the value.
 */
package colors

import androidx.compose.ui.graphics.Color
import app.badge.paletteColor01
import app.badge.paletteColor04
import app.badge.paletteColor15
import app.badge.paletteColor24

val Color.Companion.contentColor get() = paletteColor01()
val Color.Companion.textLink get() = paletteColor04()
val Color.Companion.counterBackground get() = paletteColor24()

fun Color.Companion.textFieldBackgroundColor() = paletteColor15()
