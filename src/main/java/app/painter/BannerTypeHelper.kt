package app.painter

/**
 * Reads a banner's type field ("link", "link_external", "html"); an unknown value is a plain link.
 */
object BannerTypeHelper {
    fun getType(type: String): BannerType = when (type) {
        "link_external" -> BannerType.LINK_EXTERNAL
        "html" -> BannerType.HTML
        else -> BannerType.LINK
    }
}
