/*
 * Loads one theme's places page by page for the Paging library. It moves forward only, starting
 * from page 1. Each load launches on the given scope under a child SupervisorJob and asks the
 * repository for that page, passing the locale and user id. The page's items and the next key go
 * to the paging callback. Invalidation cancels the job, and a non-successful response or a thrown
 * error ends the load without calling the callback.
 */
package com.io.startrip.ui.themes.ui.detail

import androidx.paging.PageKeyedDataSource
import app.core.UserPreferences
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.places.models.PlaceLinearItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ThemePlaceItemDataSource(private val themeId: Int, private val placeType: String,
    private val sort: String, private val shared: UserPreferences,
    private val repository: DataStartripRepository, private val scope: CoroutineScope):
    PageKeyedDataSource<Int, PlaceLinearItem>() {

    /**
     * This is a child of the scope's Job, so cancelling the scope also cancels it, and a failed
     * load does not cancel its sibling loads.
     */
    private val job = SupervisorJob(scope.coroutineContext[Job])

    private suspend fun callApi(page: Int, pageSize: Int, callback: (next: Int?,
        data: List<PlaceLinearItem>) -> Unit) {
        try {
            // A null userId is sent as an empty string.
            val dto =
                repository.getPlacePage(themeId, placeType, sort, page, pageSize, shared.localeCode, shared.userId ?: "")

            if (dto.isSuccessful) {
                dto.body()?.run {
                    // This is the count of items up to and including this page. For example, page
                    // 2 with 20 per page gives 40. If the total is 45, the next key is 3; if the
                    // total is 40, the next key is null and paging stops.
                    val total = metadata.page * metadata.per
                    val next = if (total < metadata.total) metadata.page + 1 else null
                    callback(next, items)
                }
            }
        }
        catch (e: Throwable){ e.printStackTrace() }
    }

    /**
     * Cancelling this source's job stops its pending loads once this source is invalidated.
     */
    override fun invalidate() {
        super.invalidate()
        job.cancel()
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, PlaceLinearItem>) {
        scope.launch(job) { callApi(params.key, params.requestedLoadSize) { next, data ->
            callback.onResult(data, next) } }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, PlaceLinearItem>) {
        // Before is not needed in this case.
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback:
    LoadInitialCallback<Int, PlaceLinearItem>) {
        // The first load always asks for page 1 and reports no previous key.
        scope.launch(job) { callApi(1, params.requestedLoadSize) { next, data ->
            callback.onResult(data, null, next) } }
    }
}
