package app.privivan

import io.ktor.http.URLBuilder

/** Points a request at the like resource of a fan event. */
internal class ZenleLorLikeUrl(
    private val id: Int
) : (URLBuilder, URLBuilder) -> Unit {

    /**
     * This is the same path as ZenleLorLikeStatusUrl, with the like segment placed before
     * privivan.
     */
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.protocol = GatewayConfig.getProtocol()
        url.host = GatewayConfig.getHost()
        url.port = GatewayConfig.getPort()
        url.encodedPath = "api/v1/like/privivan/$id"
    }
}
