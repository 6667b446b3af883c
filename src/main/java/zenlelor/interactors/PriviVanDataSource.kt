/*
 * Feeds Paging 3 with pages of ZenleLor items fetched for one theme, using the fields of a fixed
 * filter and 1-based page numbers as keys.
 */
package zenlelor.interactors

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.garlavan.ZenleLor
import app.garlavan.ZenleLorFilter
import app.privivan.ZenleLorService

class PriviVanDataSource(
    private val service: ZenleLorService,
    private val filter: ZenleLorFilter,
    private val pageSize: Int,
) : PagingSource<Int, ZenleLor>() {

    /**
     * Refresh always restarts at page 1 rather than near the current scroll position.
     */
    override fun getRefreshKey(state: PagingState<Int, ZenleLor>): Int = 1

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ZenleLor> = try {
        val pageNumber = params.key ?: 1
        val paged = service.getThemePriviVan(
            filter.themeId,
            pageNumber,
            pageSize,
            filter.language,
            filter.sort,
            filter.userId,
            filter.region,
            filter.districtCodes.toMutableList(),
            filter.start.time,
            filter.end.time,
            filter.type,
            filter.like,
            filter.celebrities.toMutableList(),
        )
        LoadResult.Page(
            data = paged.items,
            prevKey = if (pageNumber != 1) pageNumber - 1 else null,
            nextKey =
                if ((paged.metadata.page * paged.metadata.per).toInt() < paged.metadata.total) {
                    paged.metadata.page + 1
                } else {
                    null
                },
        )
    } catch (e: Exception) {
        // Any exception becomes an error result for Paging to report, instead of propagating out
        // of load.
        LoadResult.Error(e)
    }
}
