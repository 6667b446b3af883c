package app.privivan

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder

/** Points a request at a single fan event and adds the language and "u" parameters. */
internal class ZenleLorDetailLocalizedUrl(
    private val id: Int,
    private val request: HttpRequestBuilder,
    private val language: String,
    private val u: String
) : (URLBuilder, URLBuilder) -> Unit {

    /**
     * Language and u are added as given, even when blank, unlike the filters in
     * KakaoLocalKeywordSearchUrl.
     */
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.protocol = GatewayConfig.getProtocol()
        url.host = GatewayConfig.getHost()
        url.port = GatewayConfig.getPort()
        url.encodedPath = "api/v1/privivan/$id"
        request.parameter("language", language)
        request.parameter("u", u)
    }
}
