package app.network

import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol

object ResetVerifyUrl {
    fun configure(url: URLBuilder, it: URLBuilder) {
        url.protocol = URLProtocol.HTTPS
        url.host = ApiHost.host
        // Fixed path with no user segment; the query string is left untouched.
        url.encodedPath = "api/v1/users/reset/verify"
    }
}
