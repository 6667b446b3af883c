package app.garlavan

import java.util.Date

/**
 * All fields have defaults, so ZenleLorFilter() builds a filter; start and end default to the
 * epoch, Date(0).
 */
data class ZenleLorFilter(
    val themeId: Int = 0,
    val language: String = "en",
    val sort: String = "latest",
    val userId: String = "",
    val region: String = "",
    val districtCodes: List<String> = emptyList(),
    val start: Date = Date(0),
    val end: Date = Date(0),
    val type: String = "all",
    val like: Boolean = false,
    val celebrities: List<Int> = emptyList()
) {
    companion object
}
