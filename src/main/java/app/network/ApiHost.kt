package app.network

/**
 * The getter returns the same host on every read; every URL class below uses it.
 */
object ApiHost {
    val host: String
        get() = "gateway.api.example"
}
