package app.privivan

import jq.c_2
import jq.i_2
import nq.f0_2
import nq.l0_2
import nq.p_2

/** Points a request at a fan event entry and adds its parameters and authorization header. */
internal class ZenleLorEntryUrl(
    private val id: Int,
    private val request: c_2,
    private val language: String,
    private val u: String,
    private val service: ZenleLorNetworkService,
    private val token: String
) : (f0_2, f0_2) -> Unit {

    /**
     * The header name comes from p_2.a.e() rather than a literal, unlike ZenleLorUserItemsUrl.
     */
    override fun invoke(url: f0_2, it: f0_2) {
        url.t(l0_2.c.d())
        url.q(ApiConfig.host)
        url.n("api/v1/privivan/entry/$id")
        i_2.c(request, "language", language)
        i_2.c(request, "u", u)
        // The header value is whatever service.bearerHeader returns for token.
        i_2.b(request, p_2.a.e(), service.bearerHeader(token))
    }
}
