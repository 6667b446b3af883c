package app.garlavan

/**
 * Defaults let ZenleLorLike() build with zenlelorId 0, blank userId and likeCount 0.
 */
data class ZenleLorLike(
    val zenlelorId: Int = 0,
    val userId: String = "",
    val likeCount: Int = 0,
)
