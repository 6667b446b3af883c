package app.network

import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol

object NameUniqueUrl {
    fun configure(url: URLBuilder, it: URLBuilder) {
        url.protocol = URLProtocol.HTTPS
        url.host = ApiHost.host
        // Fixed path with no user segment; scheme and host are overwritten on url.
        url.encodedPath = "api/v1/users/unique/name"
    }
}
