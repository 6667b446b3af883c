/*
 * Points a URLBuilder at ApiHost's protocol, host and port and the reset-verify path.
 */
package app.network

import io.ktor.http.URLBuilder

object ResetVerifyUrl {
    fun configure(url: URLBuilder, it: URLBuilder) {
        url.protocol = ApiHost.protocol
        url.host = ApiHost.host
        url.port = ApiHost.port
        url.encodedPath = "api/v1/users/reset/verify"
    }
}
