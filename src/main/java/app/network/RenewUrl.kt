/*
 * Points a URLBuilder at ApiHost's protocol, host and port and the renew path of the given user.
 */
package app.network

import io.ktor.http.URLBuilder

class RenewUrl(private val userId: String) {
    fun configure(url: URLBuilder, it: URLBuilder) {
        url.protocol = ApiHost.protocol
        url.host = ApiHost.host
        url.port = ApiHost.port
        url.encodedPath = "api/v1/users/${userId}/renew"
    }
}
