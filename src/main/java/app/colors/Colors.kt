/*
 * Adds four Color.Companion extension properties. Each getter calls a palette function on every
 * read, so each name maps to one palette entry.
 */
package app.colors

import androidx.compose.ui.graphics.Color
import app.badge.paletteColor02
import app.badge.paletteColor15
import app.badge.paletteColor18
import app.badge.paletteColor25

val Color.Companion.commentBackground get() = paletteColor15()
val Color.Companion.indicatorBackground get() = paletteColor25()
val Color.Companion.dateTextColor get() = paletteColor18()
val Color.Companion.contentTextColor get() = paletteColor02()
