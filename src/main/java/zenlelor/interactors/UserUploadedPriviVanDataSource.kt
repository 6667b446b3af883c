/*
 * Loads pages of a user's uploaded ZenleLor items for the Paging library, keyed by a page number
 * that starts at 1. Each load sends the page with the fixed request parameters to the service, and
 * an exception becomes an error result instead of being thrown.
 */
package zenlelor.interactors

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.garlavan.UserUploadedZenleLor
import app.garlavan.UserUploadedPriviVanParams
import app.privivan.ZenleLorService

class UserUploadedPriviVanDataSource(
        private val service: ZenleLorService,
        private val urlParams: UserUploadedPriviVanParams
) : PagingSource<Int, UserUploadedZenleLor>() {

    /**
     * Refresh always restarts from page 1, whatever position the state holds.
     */
    override fun getRefreshKey(state: PagingState<Int, UserUploadedZenleLor>): Int? = 1

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserUploadedZenleLor> {
        try {
            // A null key marks the first load, which starts at page 1.
            val pageIndex = params.key ?: 1
            val response = service.getUserUploadedPriviVan(
                    page = pageIndex,
                    items = urlParams.per,
                    body = urlParams.language,
                    kind = urlParams.userId,
                    title = urlParams.userToken
            )
            // Example: page 2 with per 10 and total 25 gives 20 < 25, so nextKey is 3; at page 3,
            // 30 is not below 25, so nextKey is null.
            return LoadResult.Page(
                    data = response.items,
                    prevKey = if (pageIndex == 1) null else pageIndex - 1,
                    // another page exists while the pages seen so far hold fewer than the total
                    nextKey = if (response.metadata.page * response.metadata.per < response.metadata.total) response.metadata.page + 1 else null
            )
        } catch (exception: Exception) {
            return LoadResult.Error(exception)
        }
    }
}
