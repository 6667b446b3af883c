package app.privivan

import com.io.startrip.app.AppConfig
import io.ktor.http.URLProtocol
import io.ktor.http.Url

object GatewayConfig {

    /**
     * This is the same server as the upload URL in CommonServiceImpl; both come from AppConfig
     * with the same default, so keep the two in step.
     */
    private fun getUrl(): Url {
        return Url(AppConfig.backend("https://gateway.example"))
    }

    fun getHost(): String {
        return getUrl().host
    }

    fun getProtocol(): URLProtocol {
        return getUrl().protocol
    }

    /**
     * 0 when the URL names no port, which leaves the protocol's default port.
     */
    fun getPort(): Int {
        return getUrl().specifiedPort
    }
}
