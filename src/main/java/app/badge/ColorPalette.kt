/*
 * Defines a fixed palette of colours as functions on Color.Companion, then maps named screen
 * tokens onto entries of that palette as getter properties. Each token read calls its palette
 * function again and returns a new Color value, so a token has no state of its own. Many tokens
 * and several palette entries hold the same value but stay separate, so changing one entry or one
 * token leaves the rest as they were. fromHex builds a colour from a string instead.
 */
package app.badge

import androidx.compose.ui.graphics.Color

/**
 * Each entry is a 32-bit ARGB Long in which the top byte is alpha, and 0xFF makes the colour fully
 * opaque. paletteColor02, paletteColor21 and paletteColor28 hold the same value but are edited
 * separately.
 */
fun Color.Companion.paletteColor01() = Color(0xFF333333)

fun Color.Companion.paletteColor02() = Color(0xFF5C5C5C)

fun Color.Companion.paletteColor03() = Color(0xFFE1E1E1)

fun Color.Companion.paletteColor04() = Color(0xFF0881B9)

fun Color.Companion.paletteColor05() = Color(0xFFDAECF5)

fun Color.Companion.paletteColor06() = Color(0xFF83BFDC)

fun Color.Companion.paletteColor07() = Color(0xFF1CA9E2)


fun Color.Companion.paletteColor08() = Color(0xFF4D82EF)

fun Color.Companion.paletteColor09() = Color(0xFFFFFFFF)

/**
 * Alpha 0xCC is 204 of 255, about 80 percent opacity, so whatever is drawn underneath shows
 * faintly through this white.
 */
fun Color.Companion.paletteColor10() = Color(0xCCFFFFFF)

fun Color.Companion.paletteColor11() = Color(0xFF222222)
fun Color.Companion.paletteColor12() = Color(0xCCE1E1E1)
fun Color.Companion.paletteColor13() = Color(0xFFDCF3ED)
fun Color.Companion.paletteColor14() = Color(0xFF13AE88)
fun Color.Companion.paletteColor15() = Color(0xFFF5F5F5)
fun Color.Companion.paletteColor16() = Color(0xFFEAEAEA)
fun Color.Companion.paletteColor17() = Color(0xFFC1C1C1)
fun Color.Companion.paletteColor18() = Color(0xFF999999)
fun Color.Companion.paletteColor19() = Color(0xFF858585)
fun Color.Companion.paletteColor20() = Color(0xFF707070)
fun Color.Companion.paletteColor21() = Color(0xFF5C5C5C)
/**
 * Written as a decimal Long instead of hex, but Color(Long) reads it in the same ARGB layout, so
 * its top byte is still alpha.
 */
fun Color.Companion.paletteColor22() = Color(4281545523L)
fun Color.Companion.paletteColor23() = Color(0xFFF5F5F5)
/**
 * Alpha 0x80 is 128 of 255, which makes this dark grey roughly half transparent.
 */
fun Color.Companion.paletteColor24() = Color(0x80333333)

fun Color.Companion.paletteColor25() = Color(0xFFE1E1E1)

fun Color.Companion.paletteColor26() = Color(0xFFADADAD)

fun Color.Companion.paletteColor27() = Color(0xFF858585)

fun Color.Companion.paletteColor28() = Color(0xFF5C5C5C)

fun Color.Companion.paletteColor29() = Color(0xFFFF66C9)

fun Color.Companion.paletteColor30() = Color(0xFFFC7777)
fun Color.Companion.paletteColor31() = Color(0xFFFCE5F5)
fun Color.Companion.paletteColor32() = Color(0xFFE900A3)
/**
 * parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and returns an Int. It throws
 * IllegalArgumentException on text it cannot read, and this function does not catch it.
 */
fun Color.Companion.fromHex(hex: String): Color = Color(android.graphics.Color.parseColor(hex))

/*
 * Colour tokens of the screens, each one taken from the palette above. The same token imported
 * from app.colors, colors, designsystem, theme or common reads this one.
 */
val Color.Companion.accent get() = paletteColor32()
/**
 * accentBackground and highlightBackground resolve to the same entry, so they only differ if one
 * is pointed elsewhere.
 */
val Color.Companion.accentBackground get() = paletteColor31()
val Color.Companion.highlightBackground get() = paletteColor31()
val Color.Companion.buttonBackground get() = paletteColor32()
val Color.Companion.buttonColor get() = paletteColor32()
val Color.Companion.primaryButton get() = paletteColor32()
/**
 * buttonLabel is white 09 while buttonContentColor is blue 04, so content coloured with one token
 * will not match the other.
 */
val Color.Companion.buttonLabel get() = paletteColor09()
val Color.Companion.buttonContentColor get() = paletteColor04()
val Color.Companion.inactiveColor get() = paletteColor17()
/**
 * Entry 17 also backs inactiveColor and placeholderText, so editing it changes the off track and
 * both of those tokens.
 */
val Color.Companion.switchTrackOn get() = paletteColor29()
val Color.Companion.switchTrackOff get() = paletteColor17()

/**
 * All seven tokens below read paletteColor01. Editing that entry changes all seven, while pointing
 * one token elsewhere changes only that token.
 */
val Color.Companion.titleColor get() = paletteColor01()
val Color.Companion.titleText get() = paletteColor01()
val Color.Companion.primaryText get() = paletteColor01()
val Color.Companion.textPrimary get() = paletteColor01()
val Color.Companion.contentPrimary get() = paletteColor01()
val Color.Companion.eventTitle get() = paletteColor01()
val Color.Companion.iconColor get() = paletteColor01()
val Color.Companion.bodyText get() = paletteColor02()
val Color.Companion.textBody get() = paletteColor02()
val Color.Companion.secondaryText get() = paletteColor18()
val Color.Companion.textSecondary get() = paletteColor18()
val Color.Companion.subText get() = paletteColor18()
val Color.Companion.eventSubtitle get() = paletteColor18()
val Color.Companion.tertiaryText get() = paletteColor26()
val Color.Companion.placeholderText get() = paletteColor17()

val Color.Companion.pageBackground get() = paletteColor09()
val Color.Companion.dialogBackground get() = paletteColor09()
val Color.Companion.eventCardBackground get() = paletteColor09()
/**
 * Cards, labels and fields use grey 15 while page and dialog surfaces use white 09, which sets
 * them apart.
 */
val Color.Companion.cardBackground get() = paletteColor15()
val Color.Companion.labelBackground get() = paletteColor15()
val Color.Companion.fieldBackground get() = paletteColor15()
val Color.Companion.sectionGap get() = paletteColor15()
val Color.Companion.snackbarBackground get() = paletteColor11()

val Color.Companion.divider get() = paletteColor03()
val Color.Companion.dividerColor get() = paletteColor03()
val Color.Companion.dialogDivider get() = paletteColor03()
val Color.Companion.outline get() = paletteColor03()
val Color.Companion.fieldBorder get() = paletteColor03()
/**
 * Entry 25 holds the same value as entry 03 used by the outlines above, so it looks the same but
 * is edited on its own.
 */
val Color.Companion.paletteOutline get() = paletteColor25()

// A pending entry is marked in blue, any other status in green.
val Color.Companion.pendingLabel get() = paletteColor04()
val Color.Companion.pendingLabelBackground get() = paletteColor05()
/**
 * Green text on pale green, the counterpart of the blue pending pair above.
 */
val Color.Companion.statusLabel get() = paletteColor14()
val Color.Companion.statusLabelBackground get() = paletteColor13()
