package app.privivan

import jq.c_2
import jq.i_2
import nq.f0_2
import nq.l0_2

/** Points a request at a single theme and adds the language parameter. */
internal class ThemeDetailUrl(
    private val id: Int,
    private val request: c_2,
    private val language: String
) : (f0_2, f0_2) -> Unit {

    /**
     * This uses the themes path, not privivan, and the Int id gives digits only, with an optional
     * minus sign.
     */
    override fun invoke(url: f0_2, it: f0_2) {
        url.t(l0_2.c.d())
        url.q(ApiConfig.host)
        url.n("api/v1/themes/$id")
        i_2.c(request, "language", language)
    }
}
