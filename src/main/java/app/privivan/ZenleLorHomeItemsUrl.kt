package app.privivan

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.ContentType
import io.ktor.http.URLBuilder
import io.ktor.http.contentType

/** Points a request at the fan event home items and adds the language and id parameters. */
internal class ZenleLorHomeItemsUrl(
    private val request: HttpRequestBuilder,
    private val language: String,
    private val id: String
) : (URLBuilder, URLBuilder) -> Unit {

    /**
     * Unlike ZenleLorUserItemsUrl, no paging parameters or authorization header are added here.
     */
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.protocol = GatewayConfig.getProtocol()
        url.host = GatewayConfig.getHost()
        url.port = GatewayConfig.getPort()
        url.encodedPath = "api/v1/privivan/home/items"
        request.contentType(ContentType.Application.Json)
        request.parameter("language", language)
        request.parameter("id", id)
    }
}
