/*
 * Maps a lowercase category key to its ThemeType; unmatched or differently cased keys give
 * UNKNOWN.
 */
package zenlelor.category

fun String.fromKey(): ThemeType = when (this) {
    "artist" -> ThemeType.ARTIST
    "drama" -> ThemeType.DRAMA
    "movie" -> ThemeType.MOVIE
    "show" -> ThemeType.SHOW
    else -> ThemeType.UNKNOWN
}
