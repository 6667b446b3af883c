package app.privivan

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder

/** Points a request at a single theme and adds the language parameter. */
internal class ThemeDetailUrl(
    private val id: Int,
    private val request: HttpRequestBuilder,
    private val language: String
) : (URLBuilder, URLBuilder) -> Unit {

    /**
     * This uses the themes path, not privivan, and the Int id gives digits only, with an optional
     * minus sign.
     */
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.protocol = GatewayConfig.getProtocol()
        url.host = GatewayConfig.getHost()
        url.port = GatewayConfig.getPort()
        url.encodedPath = "api/v1/themes/$id"
        request.parameter("language", language)
    }
}
