package app.privivan

import jq.c_2
import jq.i_2
import nq.d_2
import nq.f0_2
import nq.l0_2
import nq.t_2

/** Points a request at the user's fan event items and adds paging parameters and the authorization header. */
internal class ZenleLorUserItemsUrl(
    private val request: c_2,
    private val page: Int,
    private val per: Int,
    private val language: String,
    private val id: String,
    private val service: ZenleLorNetworkService,
    private val token: String
) : (f0_2, f0_2) -> Unit {

    /**
     * Page 1 and per 20 are added as the plain strings "1" and "20".
     */
    override fun invoke(url: f0_2, it: f0_2) {
        url.t(l0_2.c.d())
        url.q(ApiConfig.host)
        url.n("api/v1/privivan/user/items")
        t_2.e(request, d_2.a_2.a.a())
        i_2.c(request, "page", page.toString())
        i_2.c(request, "per", per.toString())
        i_2.c(request, "language", language)
        i_2.c(request, "id", id)
        // The value comes from service.bearerHeader(token), as in ZenleLorEntryUrl, but under a
        // literal header name.
        i_2.b(request, "Authorization", service.bearerHeader(token))
    }
}
