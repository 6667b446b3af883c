package app.privivan

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import com.io.startrip.app.AppConfig
import io.ktor.http.URLBuilder
import io.ktor.http.Url

/** Points a request at the Kakao local keyword search; blank filters are left out. */
internal class KakaoLocalKeywordSearchUrl(
    private val categoryGroupCode: String,
    private val request: HttpRequestBuilder,
    private val query: String,
    private val auth: String
) : (URLBuilder, URLBuilder) -> Unit {

    /**
     * Kakao's own host, not GatewayConfig.getHost(); AppConfig's backend setting points it elsewhere too.
     */
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        val host = Url(AppConfig.backend("https://dapi.kakao.com"))
        url.protocol = host.protocol
        url.host = host.host
        url.port = host.specifiedPort
        url.encodedPath = "v2/local/search/keyword.json"
        if (categoryGroupCode.isNotBlank()) {
            request.parameter("category_group_code", categoryGroupCode)
        }
        if (query.isNotBlank()) {
            request.parameter("query", query)
        }
        // auth is used as the whole header value with no bearerToken call, so callers pass the
        // complete value.
        request.header("Authorization", auth)
    }
}
