/*
 * Loads place items page by page for a paged list by calling the repository's filtered page query
 * from coroutines launched in the supplied scope. The paging library calls loadInitial for page 1,
 * then calls loadAfter with each key that callApi derived from the response metadata. loadBefore
 * does nothing, so the list only grows forward. All loads run under one SupervisorJob, which
 * invalidate cancels.
 */
package com.io.startrip.ui.districts.ui.detail

import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.places.models.PlaceLinearItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import androidx.paging.PageKeyedDataSource

class DistrictPlaceItemDataSource(
    private val districtId: Int,
    private val themeType: String,
    private val ids: List<Int>,
    private val sort: String,
    private val language: String,
    private val repository: DataStartripRepository,
    private val scope: CoroutineScope
) : PageKeyedDataSource<Int, PlaceLinearItem>() {

    /**
     * The parent is the scope's Job, so cancelling the scope also cancels these loads, and one
     * failed load does not cancel the others; if the scope has no Job, this job has no parent.
     */
    private val job = SupervisorJob(scope.coroutineContext[Job])

    private suspend fun callApi(
        page: Int,
        pageSize: Int,
        callback: (Int?, List<PlaceLinearItem>) -> Unit
    ) {
        try {
            val response =
                repository.getPlacePageFiltered(
                    categoryId = districtId,
                    langCode = themeType,
                    districtIds = ids,
                    sort = sort,
                    page = page,
                    size = pageSize,
                    cityCode = language
                )

            // On an unsuccessful response, a null body or a thrown error, the callback is never
            // invoked for that load.
            if (response.isSuccessful()) {
                val pageResult = response.body()
                // Example: page 2 with per 20 and total 45 gives 40 < 45, so the next key is 3;
                // page 3 gives 60 ≥ 45, so the key is null and loading stops.
                pageResult?.let { pageInfo ->
                    // A next key is only passed while items remain beyond the current page
                    callback(
                        if (pageInfo.metadata.page * pageInfo.metadata.per < pageInfo.metadata.total)
                            pageInfo.metadata.page + 1
                        else
                            null,
                        pageInfo.items
                    )
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun loadBefore(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, PlaceLinearItem>) {
        // Earlier pages are never loaded
    }

    override fun invalidate() {
        super.invalidate()
        // Cancels only this source's loads; other instances given the same scope keep running.
        job.cancel()
    }

    /**
     * Numbering starts at page 1, and a null previous key means there is nothing to load before
     * it.
     */
    override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, PlaceLinearItem>) {
        scope.launch(job) {
            callApi(
                1,
                params.requestedLoadSize
            ) { nextKey, items -> callback.onResult(items, null, nextKey) }
        }
    }

    /**
     * params.key is the next key passed back by the previous load.
     */
    override fun loadAfter(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, PlaceLinearItem>) {
        scope.launch(job) {
            callApi(
                params.key,
                params.requestedLoadSize
            ) { nextKey, repos -> callback.onResult(repos, nextKey) }
        }
    }
}
