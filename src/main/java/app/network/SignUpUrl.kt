/*
 * Points a URLBuilder at ApiHost's protocol, host and port and the sign-up path.
 */
package app.network

import io.ktor.http.URLBuilder

object SignUpUrl {
    fun configure(url: URLBuilder, it: URLBuilder) {
        url.protocol = ApiHost.protocol
        url.host = ApiHost.host
        url.port = ApiHost.port
        url.encodedPath = "api/v1/users/signup"
    }
}
