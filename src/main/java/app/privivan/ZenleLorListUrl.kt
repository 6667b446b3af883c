package app.privivan

import nq.f0_2
import nq.l0_2

/** Points a request at the fan event collection on the API host. */
internal object ZenleLorListUrl : (f0_2, f0_2) -> Unit {

    /**
     * This is the same path as ZenleLorSearchUrl, but with no parameters added.
     */
    override fun invoke(url: f0_2, it: f0_2) {
        url.t(l0_2.c.d())
        url.q(ApiConfig.host)
        url.n("api/v1/privivan")
    }
}
