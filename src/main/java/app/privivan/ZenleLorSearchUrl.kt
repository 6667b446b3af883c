package app.privivan

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder

/** Points a request at the fan event collection and adds paging, sorting and filter parameters. */
internal class ZenleLorSearchUrl(
    private val request: HttpRequestBuilder,
    private val themeId: Int,
    private val page: Int,
    private val per: Int,
    private val language: String,
    private val sort: String,
    private val id: String,
    private val region: String,
    private val districtCodes: List<String>,
    private val start: Long,
    private val end: Long,
    private val type: String,
    private val like: Boolean,
    private val celebrities: List<Int>
) : (URLBuilder, URLBuilder) -> Unit {

    /**
     * This is the same path as ZenleLorListUrl, and every parameter is added even when blank or
     * empty.
     */
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.protocol = GatewayConfig.getProtocol()
        url.host = GatewayConfig.getHost()
        url.port = GatewayConfig.getPort()
        url.encodedPath = "api/v1/privivan"
        request.parameter("theme_id", themeId.toString())
        request.parameter("page", page.toString())
        // Page and per go out as plain decimals, so 2 and 20 become "2" and "20", with no range
        // check here.
        request.parameter("per", per.toString())
        request.parameter("language", language)
        request.parameter("sort", sort)
        request.parameter("id", id)
        request.parameter("map1", region)
        request.parameter("map2", districtCodes.joinToString(","))
        // Timestamps are sent in seconds.
        request.parameter("start", (start / 1000).toString())
        // Integer division truncates, so 1699999999500 ms becomes 1699999999.
        request.parameter("end", (end / 1000).toString())
        request.parameter("type", type)
        request.parameter("like", if (like) "true" else "false")
        // This is joined like districtCodes, so [3, 7] becomes "3,7".
        request.parameter("celebrities", celebrities.map { celebrity -> celebrity.toString() }.joinToString(","))
    }
}
