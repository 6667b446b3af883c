/*
 * Pages a place's reviews from the repository into the paging library, with page numbers as keys
 * starting at 1. loadInitial fetches page 1 and records its size, and loadAfter fetches each later
 * key with that size. Both run on the given scope under a private job that invalidate cancels.
 */
package com.io.startrip.ui.places.review

import androidx.paging.PageKeyedDataSource
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.places.review.models.ReviewItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class PlaceReviewItemsDataSource(
    private val placeId: Int,
    private val repository: DataStartripRepository,
    private val scope: CoroutineScope
) : PageKeyedDataSource<Int, ReviewItem>() {

    /**
     * Child of the scope's job, so cancelling the scope also stops this source's loads.
     */
    private val job = SupervisorJob(scope.coroutineContext[Job])

    /**
     * Set by loadInitial and reused by loadAfter, so every page has the same size and page numbers
     * keep lining up with the server's item offsets.
     */
    private var loadSize = 0

    private suspend fun callApi(
        page: Int,
        per: Int,
        onResult: (nextPageIndex: Int?, totalReview: List<ReviewItem>) -> Unit
    ) {
        try {
            repository.getReviewPage(placeId, page, per).let {
                if (it.isSuccessful() && it.body() != null) {
                    val response = it.body()
                    val nextPage =
                        if (response!!.metadata.page * response.metadata.per < response.metadata.total)
                            response.metadata.page + 1
                        else null
                    onResult(nextPage, response.items)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }


    override fun invalidate() {
        super.invalidate()
        // This also cancels any request still running for this source.
        job.cancel()
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ReviewItem>
    ) {
        scope.launch(job) {
            val page = params.key
            callApi(page, loadSize)
            { nextPage, repos ->
                callback.onResult(repos, nextPage)
            }
        }
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, ReviewItem>
    ) {
        loadSize = params.requestedLoadSize
        scope.launch(job) {
            // The previous key is null, so the paging library never needs loadBefore.
            callApi(1, params.requestedLoadSize) { nextPage, items ->
                callback.onResult(items, null, nextPage)
            }
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, ReviewItem>) {/* ignored */
    }
}
