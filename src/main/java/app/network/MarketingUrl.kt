/*
 * Points a URLBuilder at ApiHost's protocol, host and port and the marketing path of the given
 * user.
 */
package app.network

import io.ktor.http.URLBuilder

class MarketingUrl(private val userId: String) {
    fun configure(url: URLBuilder, it: URLBuilder) {
        url.protocol = ApiHost.protocol
        url.host = ApiHost.host
        url.port = ApiHost.port
        url.encodedPath = "api/v1/users/${userId}/marketing"
    }
}
