/*
 * Fills a Ktor URLBuilder with ApiHost's protocol, host and port and the edit path for entry's
 * userId.
 */
package app.network

import app.user.EditUserInfoEntry
import io.ktor.http.URLBuilder

class EditUrl(private val entry: EditUserInfoEntry) {
    fun configure(url: URLBuilder, it: URLBuilder) {
        url.protocol = ApiHost.protocol
        url.host = ApiHost.host
        url.port = ApiHost.port
        url.encodedPath = "api/v1/users/${entry.userId}/edit"
    }
}
