package app.privivan

import com.io.startrip.zenlelor.datasource.network.ZenleLorServiceImpl
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.HttpHeaders
import io.ktor.http.URLBuilder

/** Points a request at a fan event entry and adds its parameters and authorization header. */
internal class ZenleLorEntryUrl(
    private val id: Int,
    private val request: HttpRequestBuilder,
    private val language: String,
    private val u: String,
    private val service: ZenleLorServiceImpl,
    private val token: String
) : (URLBuilder, URLBuilder) -> Unit {

    /**
     * The header name comes from HttpHeaders.Authorization rather than a literal, unlike
     * ZenleLorUserItemsUrl.
     */
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.protocol = GatewayConfig.getProtocol()
        url.host = GatewayConfig.getHost()
        url.port = GatewayConfig.getPort()
        url.encodedPath = "api/v1/privivan/entry/$id"
        request.parameter("language", language)
        request.parameter("u", u)
        // The header value is whatever service.bearerToken returns for token.
        request.header(HttpHeaders.Authorization, service.bearerToken(token))
    }
}
