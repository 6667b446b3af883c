package app.privivan

import jq.c_2
import jq.i_2
import nq.f0_2
import nq.l0_2

/** Points a request at the fan event collection and adds paging, sorting and filter parameters. */
internal class ZenleLorSearchUrl(
    private val request: c_2,
    private val themeId: Int,
    private val page: Int,
    private val per: Int,
    private val language: String,
    private val sort: String,
    private val id: String,
    private val map1: String,
    private val map2: List<String>,
    private val start: Long,
    private val end: Long,
    private val type: String,
    private val like: Boolean,
    private val celebrities: List<Int>
) : (f0_2, f0_2) -> Unit {

    /**
     * This is the same path as ZenleLorListUrl, and every parameter is added even when blank or
     * empty.
     */
    override fun invoke(url: f0_2, it: f0_2) {
        url.t(l0_2.c.d())
        url.q(ApiConfig.host)
        url.n("api/v1/privivan")
        i_2.c(request, "theme_id", themeId.toString())
        i_2.c(request, "page", page.toString())
        // Page and per go out as plain decimals, so 2 and 20 become "2" and "20", with no range
        // check here.
        i_2.c(request, "per", per.toString())
        i_2.c(request, "language", language)
        i_2.c(request, "sort", sort)
        i_2.c(request, "id", id)
        i_2.c(request, "map1", map1)
        i_2.c(request, "map2", map2.joinToString(","))
        // Timestamps are sent in seconds.
        i_2.c(request, "start", (start / 1000).toString())
        // Integer division truncates, so 1699999999500 ms becomes 1699999999.
        i_2.c(request, "end", (end / 1000).toString())
        i_2.c(request, "type", type)
        i_2.c(request, "like", if (like) "true" else "false")
        // This is joined like map2, so [3, 7] becomes "3,7".
        i_2.c(request, "celebrities", celebrities.map { celebrity -> celebrity.toString() }.joinToString(","))
    }
}
