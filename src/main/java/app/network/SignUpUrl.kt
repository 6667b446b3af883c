package app.network

import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol

object SignUpUrl {
    fun configure(url: URLBuilder, it: URLBuilder) {
        url.protocol = URLProtocol.HTTPS
        url.host = ApiHost.host
        // Fixed path with no user segment; the query and fragment on url are kept.
        url.encodedPath = "api/v1/users/signup"
    }
}
