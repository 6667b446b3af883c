package app.network

import com.io.startrip.app.AppConfig
import io.ktor.http.URLProtocol
import io.ktor.http.Url

/**
 * The getters read AppConfig on every read; every URL class below uses them.
 */
object ApiHost {
    private val url: Url
        get() = Url(AppConfig.backend("https://gateway.api.example"))

    val host: String
        get() = url.host

    val protocol: URLProtocol
        get() = url.protocol

    /** 0 when the URL names no port, which leaves the protocol's default port. */
    val port: Int
        get() = url.specifiedPort
}
