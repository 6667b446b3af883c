/*
 * Paging source that turns page numbers into DAO page queries, starting from page 1 and moving
 * backward and forward by page keys.
 */
package com.io.startrip.users.ui.notifications

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

class NotificationHistoryPagingSource(private val dao: NotificationHistoryDao) :
    PagingSource<Int, NotificationHistoryItem>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NotificationHistoryItem> {
        // A null key means the initial load, which starts at page 1.
        val page = params.key ?: 1
        return try {
            val response = dao.getPage(page, params.loadSize)
            // Page 1 has no previous key. An empty result ends forward paging; otherwise the next
            // key is page + loadSize/10. For example, loadSize 20 on page 1 gives next key 3.
            LoadResult.Page(response,
                if (page == 1) null else page - 1,
                if (response.isEmpty()) null else page + params.loadSize / 10)
        } catch (e: Exception) {
            // Any exception from the query becomes LoadResult.Error, so Paging reports the failure
            // instead of the coroutine throwing.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, NotificationHistoryItem>): Int? {
        // Derives the refresh page from the page nearest the anchor, as its prevKey + 1 or else
        // its nextKey − 1.
        return state.anchorPosition?.let { position ->
            state.closestPageToPosition(position)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(position)?.nextKey?.minus(1)
        }
    }
}
