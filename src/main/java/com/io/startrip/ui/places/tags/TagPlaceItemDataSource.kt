/*
 * Loads a tag's places page by page from the repository, each request launched in the given scope
 * under this source's own job. Initial loads ask for page 1, later loads turn the previous key
 * back into a page number, and callApi hands the items and next key to the paging callback.
 */
package com.io.startrip.ui.places.tags

import androidx.paging.PageKeyedDataSource
import androidx.paging.PageKeyedDataSource.LoadCallback
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import androidx.paging.PageKeyedDataSource.LoadInitialParams
import androidx.paging.PageKeyedDataSource.LoadParams
import app.core.UserPreferences
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.places.models.PlaceLinearItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class TagPlaceItemDataSource(
    private val tagId: Int,
    private val shared: UserPreferences,
    private val repository: DataStartripRepository,
    private val scope: CoroutineScope
) :
    PageKeyedDataSource<Int, PlaceLinearItem>() {

    /**
     * Child of the scope's job, so cancelling it stops only this source's loads, and one failing
     * load does not cancel the others.
     */
    private val job = SupervisorJob(scope.coroutineContext[Job])

    private suspend fun callApi(
        pageNumber: Int,
        pageSize: Int,
        callback: (Int?, List<PlaceLinearItem>) -> Unit
    ) {
        try {
            val response = repository.getThemePlacePage(
                tagId,
                pageNumber,
                pageSize,
                shared.localeCode
            )
            if (response.isSuccessful) {
                response.body()?.apply {
                    val nextOffset =
                        with(metadata) { if (page * per < total) (page * per) else null }
                    callback(nextOffset, items)
                }
            }
        } catch (e: Throwable) {
            // Failures are only printed, so the callback is not called for this page; the same
            // holds for an unsuccessful response or a null body.
            e.printStackTrace()
        }
    }

    override fun invalidate() {
        super.invalidate()
        // Cancelling this source's job stops loads still in flight from delivering into this
        // invalidated source.
        job.cancel()
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, PlaceLinearItem>
    ) {
        scope.launch(job) {
            // Turns the offset back into a page number: key 40 with load size 20 asks for page 3.
            callApi(params.key / params.requestedLoadSize + 1, params.requestedLoadSize) { nextKey, list ->
                callback.onResult(list, nextKey)
            }
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, PlaceLinearItem>
    ) {
        // do nothing
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, PlaceLinearItem>
    ) {
        scope.launch(job) {
            // The previous key is null, so paging never asks loadBefore for data.
            callApi(1, params.requestedLoadSize) { nextKey, list ->
                callback.onResult(list, null, nextKey)
            }
        }
    }

}
