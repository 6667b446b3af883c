/*
 * Fills a URLBuilder with ApiHost's protocol, host and port and the verify path of entry's userId,
 * so user 7 gives api/v1/users/7/verify.
 */
package app.network

import app.user.VerifyCurrentPasswordEntry
import io.ktor.http.URLBuilder

class VerifyUrl(private val entry: VerifyCurrentPasswordEntry) {
    fun configure(url: URLBuilder, it: URLBuilder) {
        url.protocol = ApiHost.protocol
        url.host = ApiHost.host
        url.port = ApiHost.port
        url.encodedPath = "api/v1/users/${entry.userId}/verify"
    }
}
