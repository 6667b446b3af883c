/*
 * Pages a route day's map items from the repository for the Paging library, one network page per
 * load. loadInitial requests page 1, and loadAfter works out the next page from the item-offset
 * key that callApi returns. loadBefore does nothing, so paging only moves forward. All loads run
 * in a scope tied to the caller's scope, and invalidate cancels it.
 */
package com.io.startrip.ui.fennedor.route

import androidx.paging.PageKeyedDataSource
import com.io.startrip.model.Page
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.fennedor.models.SelvoriaMapItem
import app.core.UserPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class SelvoriaRouteSetDayItemDataSource(
    private val routeId: Int,
    private val routeDayId: Long,
    private val sharedSession: UserPreferences,
    private val repository: DataStartripRepository,
    private val coroutineScope: CoroutineScope
) :
    PageKeyedDataSource<Int, SelvoriaMapItem>() {

    /**
     * A SupervisorJob parented to the caller's Job means cancelling the caller cancels these
     * loads, while cancelling this scope or a failing load leaves the caller and sibling loads
     * running.
     */
    private val sourceScope =
        CoroutineScope(coroutineScope.coroutineContext + SupervisorJob(coroutineScope.coroutineContext[Job]))

    /**
     * Cancelling this source's scope also cancels any load still running in it for this source.
     */
    override fun invalidate() {
        super.invalidate()
        sourceScope.cancel()
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, SelvoriaMapItem>
    ) {
        // Not used
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, SelvoriaMapItem>
    ) {
        sourceScope.launch {
            // Turns the item-offset key back into a page number: key 40 with 20 items per load
            // gives page 40/20+1 = 3.
            callApi(params.key / params.requestedLoadSize + 1, params.requestedLoadSize) { nextKey, response ->
                callback.onResult(response, nextKey)
            }
        }
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, SelvoriaMapItem>
    ) {
        sourceScope.launch {
            // The initial load always starts at page 1 with no previous key, since loadBefore
            // supplies nothing.
            callApi(1, params.requestedLoadSize) { nextKey, response ->
                callback.onResult(response, null, nextKey)
            }
        }
    }





    /**
     * Fetches one page for this route day in the user's locale and passes the next key and the
     * items to returnPagingResponse.
     */
    private suspend fun callApi(
        page: Int,
        perPage: Int,
        returnPagingResponse: (Int?, List<SelvoriaMapItem>) -> Unit
    ) {
        try {
            val response =
                repository
                    .getSelvoriaMapPage(
                        routeId,
                        routeDayId,
                        page,
                        perPage,
                        sharedSession.localeCode
                    )


            if (response.isSuccessful) {
                (response.body() as Page<SelvoriaMapItem>?)?.apply {

                    // A next page exists while fewer items than the total have been requested
                    val next =
                        metadata.page * metadata.per < metadata.total

                    // Example: page 2, per 20, total 45 gives 40 < 45, so the key is item offset 40.
                    // Page 3 gives 60 ≥ 45, so null ends paging.
                    returnPagingResponse(
                        if (next) metadata.page * metadata.per else null, items
                    )
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

}
