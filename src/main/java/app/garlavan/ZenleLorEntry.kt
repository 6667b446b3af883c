/*
 * A flat event record in which every field has a default, so a caller can set only the fields it
 * needs. Times are Long values instead of Date, celebrities are Int ids, and status starts as
 * "pending".
 */
package app.garlavan

data class ZenleLorEntry(
    val eventId: Int = 0,
    val themeId: Int = 0,
    val eventType: String = "",
    val title: String = "",
    val baseReward: String = "",
    val specialReward: String = "",
    val celebrities: List<Int> = emptyList(),
    val twitterUrl: String = "",
    val location: ZenleLorLocation? = null,
    val imagePaths: List<String> = emptyList(),
    val startAt: Long = 0L,
    val endAt: Long = 0L,
    val doneWhenEmpty: Boolean = false,
    val eventOpenTime: String = "",
    val detail: String = "",
    val status: String = "pending",
    val uploaderId: String = "",
    val hostId: String = "",
    val prepayStartAt: Long = 0L,
    val prepayEndAt: Long = 0L,
    val userToken: String = ""
) {
    /**
     * Holds nothing but an event id, which defaults to 0 when none is given.
     */
    data class Response(
        private val eventId: Int = 0
    )
}
