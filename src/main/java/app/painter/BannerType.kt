package app.painter

/**
 * How a banner's content is opened: in an outside browser (LINK_EXTERNAL, HTML) or inside the app
 * (LINK).
 */
enum class BannerType {
    LINK,
    LINK_EXTERNAL,
    HTML
}
