package app.network

import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol

class MarketingUrl(private val userId: String) {
    fun configure(url: URLBuilder, it: URLBuilder) {
        url.protocol = URLProtocol.HTTPS
        url.host = ApiHost.host
        // For example, userId "42" gives api/v1/users/42/marketing, placed in the path as given.
        url.encodedPath = "api/v1/users/${userId}/marketing"
    }
}
