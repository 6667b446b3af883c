/*
 * Points a URLBuilder at ApiHost's protocol, host and port and the user's path, so userId 42 gives
 * api/v1/users/42.
 */
package app.network

import io.ktor.http.URLBuilder

class UserUrl(private val userId: String) {
    fun configure(url: URLBuilder, it: URLBuilder) {
        url.protocol = ApiHost.protocol
        url.host = ApiHost.host
        url.port = ApiHost.port
        url.encodedPath = "api/v1/users/${this@UserUrl.userId}"
    }
}
