/*
 * Fills a URLBuilder with ApiHost's protocol, host and port and the reset path built from entry's
 * userId.
 */
package app.network

import app.user.ResetPasswordEntry
import io.ktor.http.URLBuilder

class ResetUrl(private val entry: ResetPasswordEntry) {
    fun configure(url: URLBuilder, it: URLBuilder) {
        url.protocol = ApiHost.protocol
        url.host = ApiHost.host
        url.port = ApiHost.port
        url.encodedPath = "api/v1/users/${entry.userId}/reset"
    }
}
