package app.network

import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol

object ResetValidEmailUrl {
    fun configure(url: URLBuilder, it: URLBuilder) {
        url.protocol = URLProtocol.HTTPS
        url.host = ApiHost.host
        // Only scheme, host and path are set; other URL parts keep their values.
        url.encodedPath = "api/v1/users/reset/valid/email"
    }
}
