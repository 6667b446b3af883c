package app.network

import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol

class UserUrl(private val userId: String) {
    fun configure(url: URLBuilder, it: URLBuilder) {
        url.protocol = URLProtocol.HTTPS
        url.host = ApiHost.host
        url.encodedPath = "api/v1/users/${this@UserUrl.userId}"
    }
}
