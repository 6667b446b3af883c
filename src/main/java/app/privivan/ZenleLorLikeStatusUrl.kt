package app.privivan

import io.ktor.http.URLBuilder

/** Points a request at the like resource of a fan event. */
internal class ZenleLorLikeStatusUrl(
    private val id: Int
) : (URLBuilder, URLBuilder) -> Unit {

    /**
     * This builds the same path as ZenleLorLikeUrl for the same id.
     */
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.protocol = GatewayConfig.getProtocol()
        url.host = GatewayConfig.getHost()
        url.port = GatewayConfig.getPort()
        url.encodedPath = "api/v1/like/privivan/$id"
    }
}
