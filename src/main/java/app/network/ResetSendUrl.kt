package app.network

import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol

object ResetSendUrl {
    fun configure(url: URLBuilder, it: URLBuilder) {
        url.protocol = URLProtocol.HTTPS
        url.host = ApiHost.host
        // Fixed path shared by every user; the earlier protocol, host and path are replaced.
        url.encodedPath = "api/v1/users/reset/send"
    }
}
