package app.badge

import androidx.compose.ui.graphics.Color

/**
 * Each value is a packed 0xAARRGGBB Long; a leading FF means fully opaque.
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
 * Alpha 0xCC is 204/255, about 80% opacity.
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
 * Same packed ARGB form written in decimal; the L suffix is needed because the value exceeds Int
 * range.
 */
fun Color.Companion.paletteColor22() = Color(4281545523L)
fun Color.Companion.paletteColor23() = Color(0xFFF5F5F5)
/**
 * Alpha 0x80 is 128/255, about 50% opacity.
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
 * parseColor accepts #RRGGBB or #AARRGGBB and throws IllegalArgumentException for any string it
 * cannot parse.
 */
fun Color.Companion.fromHex(hex: String): Color = Color(android.graphics.Color.parseColor(hex))
