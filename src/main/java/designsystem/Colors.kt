/*
 * Design-system colour names as Color companion properties; each getter calls its palette function
 * on every read.
 */
package designsystem

import androidx.compose.ui.graphics.Color
import app.badge.paletteColor01
import app.badge.paletteColor15
import app.badge.paletteColor17
import app.badge.paletteColor31
import app.badge.paletteColor32

val Color.Companion.brandPrimary get() = paletteColor32()
val Color.Companion.brandSecondary get() = paletteColor31()
val Color.Companion.neutralGray get() = paletteColor17()
val Color.Companion.surfaceGray get() = paletteColor15()
/**
 * Same palette entry as surfaceGray, so a palette change moves both.
 */
val Color.Companion.menuDivider get() = paletteColor15()
val Color.Companion.iconTint get() = paletteColor01()
/**
 * Shares neutralGray's palette entry.
 */
val Color.Companion.arrowTint get() = paletteColor17()
