package app.privivan

import jq.c_2
import jq.i_2
import nq.f0_2
import nq.l0_2

/** Points a request at the fan event map items and adds the filter parameters. */
internal class ZenleLorMapItemsUrl(
    private val request: c_2,
    private val language: String,
    private val id: String,
    private val map1: String,
    private val map2: List<String>,
    private val start: Long,
    private val end: Long,
    private val type: String,
    private val like: Boolean,
    private val themeId: Int,
    private val celebrities: List<Int>
) : (f0_2, f0_2) -> Unit {

    override fun invoke(url: f0_2, it: f0_2) {
        url.t(l0_2.c.d())
        url.q(ApiConfig.host)
        url.n("api/v1/privivan/map/items")
        i_2.c(request, "language", language)
        i_2.c(request, "id", id)
        i_2.c(request, "map1", map1)
        // Lists are comma-joined, so ["a", "b"] becomes "a,b", and an empty list still adds the
        // parameter.
        i_2.c(request, "map2", map2.joinToString(","))
        // Timestamps are sent in seconds.
        i_2.c(request, "start", (start / 1000).toString())
        // Integer division truncates, so 1700000000999 ms becomes 1700000000 and sub-second
        // precision is dropped.
        i_2.c(request, "end", (end / 1000).toString())
        i_2.c(request, "type", type)
        i_2.c(request, "like", if (like) "true" else "false")
        i_2.c(request, "theme_id", themeId.toString())
        // Ids are joined the same way, so [3, 7] becomes "3,7".
        i_2.c(request, "celebrities", celebrities.map { celebrity -> celebrity.toString() }.joinToString(","))
    }
}
