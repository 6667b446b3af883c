package app.privivan

import io.ktor.http.URLBuilder

/** Points a request at a single fan event on the API host. */
internal class ZenleLorDetailAltUrl(
    private val id: Int
) : (URLBuilder, URLBuilder) -> Unit {

    /**
     * This builds the same path as ZenleLorDetailUrl for the same id.
     */
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.protocol = GatewayConfig.getProtocol()
        url.host = GatewayConfig.getHost()
        url.port = GatewayConfig.getPort()
        url.encodedPath = "api/v1/privivan/$id"
    }
}
