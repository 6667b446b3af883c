package app.network

import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol

object EmailUniqueUrl {
    fun configure(url: URLBuilder, it: URLBuilder) {
        url.protocol = URLProtocol.HTTPS
        url.host = ApiHost.host
        // Only scheme, host and path are replaced; query parameters stay as given.
        url.encodedPath = "api/v1/users/unique/email"
    }
}
