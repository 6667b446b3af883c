/*
 * Writes the protocol, host and port from GatewayConfig and the map items path onto the first URL
 * builder, while every query parameter goes through the held request builder; the second builder
 * argument is never read.
 */
package app.privivan

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder

/** Points a request at the fan event map items and adds the filter parameters. */
internal class ZenleLorMapItemsUrl(
    private val request: HttpRequestBuilder,
    private val language: String,
    private val id: String,
    private val region: String,
    private val districtCodes: List<String>,
    private val start: Long,
    private val end: Long,
    private val type: String,
    private val like: Boolean,
    private val themeId: Int,
    private val celebrities: List<Int>
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.protocol = GatewayConfig.getProtocol()
        url.host = GatewayConfig.getHost()
        url.port = GatewayConfig.getPort()
        url.encodedPath = "api/v1/privivan/map/items"
        request.parameter("language", language)
        request.parameter("id", id)
        request.parameter("map1", region)
        // The codes are joined with commas, so ["11", "26"] becomes "11,26", and an empty list
        // still sends map2 as an empty string.
        request.parameter("map2", districtCodes.joinToString(","))
        // Timestamps are sent in seconds.
        request.parameter("start", (start / 1000).toString())
        // As with start, whole-number division drops the remainder, so 1999 ms becomes 1.
        request.parameter("end", (end / 1000).toString())
        request.parameter("type", type)
        request.parameter("like", if (like) "true" else "false")
        request.parameter("theme_id", themeId.toString())
        // Each id is turned to text and comma-joined, so [3, 7] becomes "3,7".
        request.parameter("celebrities", celebrities.map { celebrity -> celebrity.toString() }.joinToString(","))
    }
}
