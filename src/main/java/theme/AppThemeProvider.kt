/*
 * A single object whose accessors either return the object itself or return one shared TextStyle
 * from AppTypography, so a chain such as theme().body always ends on a style.
 */
package theme

/**
 * Hands the text styles of [AppTypography] to the screens. Every accessor leads to the same
 * styles.
 */
object AppThemeProvider {
    /**
     * These seven all return the object, so any of them can start a chain, and palette gives no
     * colours.
     */
    fun theme() = this
    val theme get() = this
    fun typography() = this
    fun get() = this
    fun current() = this
    val current get() = this
    val palette get() = this

    fun headlineStyle() = AppTypography.headline
    /**
     * title and titleStyle both give title, and subtitleStyle, primaryText and textStyle1 all give
     * subtitle.
     */
    val titleStyle get() = AppTypography.title
    val title get() = AppTypography.title
    val subtitleStyle get() = AppTypography.subtitle
    val primaryText get() = AppTypography.subtitle
    fun textStyle1() = AppTypography.subtitle
    /**
     * Six accessors give body and four give label; chipLabel gives chip, which AppTypography sets
     * equal to label.
     */
    fun bodyStyle() = AppTypography.body
    fun body() = AppTypography.body
    val body get() = AppTypography.body
    fun textStyle() = AppTypography.body
    val textStyle get() = AppTypography.body
    fun defaultTextStyle() = AppTypography.body
    fun labelStyle() = AppTypography.label
    val label get() = AppTypography.label
    val headerLabel get() = AppTypography.label
    val chipLabel get() = AppTypography.chip
    fun rowLabelStyle() = AppTypography.label
    fun captionStyle1() = AppTypography.caption
    val secondaryText get() = AppTypography.caption
    fun buttonStyle() = AppTypography.button
    fun buttonTextStyle() = AppTypography.button
    fun buttonLabelStyle() = AppTypography.button
    val buttonText get() = AppTypography.button
}
