package app.network

import app.user.VerifyCurrentPasswordEntry
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol

class VerifyUrl(private val entry: VerifyCurrentPasswordEntry) {
    fun configure(url: URLBuilder, it: URLBuilder) {
        url.protocol = URLProtocol.HTTPS
        url.host = ApiHost.host
        // The path takes entry.userId; for example, "7" gives api/v1/users/7/verify, placed as
        // given.
        url.encodedPath = "api/v1/users/${entry.userId}/verify"
    }
}
