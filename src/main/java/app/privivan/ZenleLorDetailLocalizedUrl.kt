package app.privivan

import jq.c_2
import jq.i_2
import nq.f0_2
import nq.l0_2

/** Points a request at a single fan event and adds the language and "u" parameters. */
internal class ZenleLorDetailLocalizedUrl(
    private val id: Int,
    private val request: c_2,
    private val language: String,
    private val u: String
) : (f0_2, f0_2) -> Unit {

    /**
     * Language and u are added as given, even when blank, unlike the filters in
     * KakaoLocalKeywordSearchUrl.
     */
    override fun invoke(url: f0_2, it: f0_2) {
        url.t(l0_2.c.d())
        url.q(ApiConfig.host)
        url.n("api/v1/privivan/$id")
        i_2.c(request, "language", language)
        i_2.c(request, "u", u)
    }
}
