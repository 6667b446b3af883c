package zenlelor.category

/**
 * Case-sensitive; "all" and any other unmatched string give UNKNOWN.
 */
fun String.fromKey(): Category2 = when (this) {
    "artist" -> Category2.ARTIST
    "drama" -> Category2.DRAMA
    "movie" -> Category2.MOVIE
    "show" -> Category2.SHOW
    else -> Category2.UNKNOWN
}
