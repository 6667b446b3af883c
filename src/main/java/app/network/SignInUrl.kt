package app.network

import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol

object SignInUrl {
    fun configure(url: URLBuilder, it: URLBuilder) {
        url.protocol = URLProtocol.HTTPS
        url.host = ApiHost.host
        // Fixed path with no user segment; only scheme, host and path change.
        url.encodedPath = "api/v1/users/signin"
    }
}
