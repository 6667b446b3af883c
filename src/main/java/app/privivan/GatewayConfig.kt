package app.privivan

object GatewayConfig {

    /**
     * This is the same host as the upload URL in CommonServiceImpl, which is written there
     * literally, so keep the two in step.
     */
    fun getHost(): String {
        return "gateway.example"
    }
}
