/*
 * Points a URLBuilder at ApiHost's protocol, host and port and the unique-name check path.
 */
package app.network

import io.ktor.http.URLBuilder

object NameUniqueUrl {
    fun configure(url: URLBuilder, it: URLBuilder) {
        url.protocol = ApiHost.protocol
        url.host = ApiHost.host
        url.port = ApiHost.port
        url.encodedPath = "api/v1/users/unique/name"
    }
}
