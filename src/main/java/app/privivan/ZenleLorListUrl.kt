package app.privivan

import io.ktor.http.URLBuilder

/** Points a request at the fan event collection on the API host. */
internal object ZenleLorListUrl : (URLBuilder, URLBuilder) -> Unit {

    /**
     * This is the same path as ZenleLorSearchUrl, but with no parameters added.
     */
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.protocol = GatewayConfig.getProtocol()
        url.host = GatewayConfig.getHost()
        url.port = GatewayConfig.getPort()
        url.encodedPath = "api/v1/privivan"
    }
}
