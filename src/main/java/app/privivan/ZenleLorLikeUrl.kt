package app.privivan

import nq.f0_2
import nq.l0_2

/** Points a request at the like resource of a fan event. */
internal class ZenleLorLikeUrl(
    private val id: Int
) : (f0_2, f0_2) -> Unit {

    /**
     * This is the same path as ZenleLorLikeStatusUrl, with the like segment placed before
     * privivan.
     */
    override fun invoke(url: f0_2, it: f0_2) {
        url.t(l0_2.c.d())
        url.q(ApiConfig.host)
        url.n("api/v1/like/privivan/$id")
    }
}
