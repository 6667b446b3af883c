package app.privivan

import jq.c_2
import jq.i_2
import nq.f0_2
import nq.l0_2

/** Points a request at the Kakao local keyword search; blank filters are left out. */
internal class KakaoLocalKeywordSearchUrl(
    private val categoryGroupCode: String,
    private val request: c_2,
    private val query: String,
    private val auth: String
) : (f0_2, f0_2) -> Unit {

    /**
     * The host is fixed here, so it does not follow ApiConfig.host.
     */
    override fun invoke(url: f0_2, it: f0_2) {
        url.t(l0_2.c.d())
        url.q("dapi.kakao.com")
        url.n("v2/local/search/keyword.json")
        if (categoryGroupCode.isNotBlank()) {
            i_2.c(request, "category_group_code", categoryGroupCode)
        }
        if (query.isNotBlank()) {
            i_2.c(request, "query", query)
        }
        // auth is used as the whole header value with no bearerHeader call, so callers pass the
        // complete value.
        i_2.b(request, "Authorization", auth)
    }
}
