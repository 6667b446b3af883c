package app.privivan

import jq.c_2
import jq.i_2
import nq.d_2
import nq.f0_2
import nq.l0_2
import nq.t_2

/** Points a request at the fan event home items and adds the language and id parameters. */
internal class ZenleLorHomeItemsUrl(
    private val request: c_2,
    private val language: String,
    private val id: String
) : (f0_2, f0_2) -> Unit {

    /**
     * Unlike ZenleLorUserItemsUrl, no paging parameters or authorization header are added here.
     */
    override fun invoke(url: f0_2, it: f0_2) {
        url.t(l0_2.c.d())
        url.q(ApiConfig.host)
        url.n("api/v1/privivan/home/items")
        t_2.e(request, d_2.a_2.a.a())
        i_2.c(request, "language", language)
        i_2.c(request, "id", id)
    }
}
