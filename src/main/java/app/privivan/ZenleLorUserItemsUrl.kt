package app.privivan

import com.io.startrip.zenlelor.datasource.network.ZenleLorServiceImpl
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.ContentType
import io.ktor.http.URLBuilder
import io.ktor.http.contentType

/** Points a request at the user's fan event items and adds paging parameters and the authorization header. */
internal class ZenleLorUserItemsUrl(
    private val request: HttpRequestBuilder,
    private val page: Int,
    private val per: Int,
    private val language: String,
    private val id: String,
    private val service: ZenleLorServiceImpl,
    private val token: String
) : (URLBuilder, URLBuilder) -> Unit {

    /**
     * Page 1 and per 20 are added as the plain strings "1" and "20".
     */
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.protocol = GatewayConfig.getProtocol()
        url.host = GatewayConfig.getHost()
        url.port = GatewayConfig.getPort()
        url.encodedPath = "api/v1/privivan/user/items"
        request.contentType(ContentType.Application.Json)
        request.parameter("page", page.toString())
        request.parameter("per", per.toString())
        request.parameter("language", language)
        request.parameter("id", id)
        // The value comes from service.bearerToken(token), as in ZenleLorEntryUrl, but under a
        // literal header name.
        request.header("Authorization", service.bearerToken(token))
    }
}
