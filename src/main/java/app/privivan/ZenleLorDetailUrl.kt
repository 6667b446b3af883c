package app.privivan

import io.ktor.http.URLBuilder

/** Points a request at a single fan event on the API host. */
internal class ZenleLorDetailUrl(
    private val id: Int
) : (URLBuilder, URLBuilder) -> Unit {

    /**
     * Only the id varies, and as an Int it adds digits and at most a leading minus sign.
     */
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.protocol = GatewayConfig.getProtocol()
        url.host = GatewayConfig.getHost()
        url.port = GatewayConfig.getPort()
        url.encodedPath = "api/v1/privivan/$id"
    }
}
