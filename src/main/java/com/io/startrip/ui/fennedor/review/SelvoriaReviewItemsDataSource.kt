/*
 * Loads one selvoria's reviews from the repository for the paging library, moving forward only.
 * loadInitial always requests page 1 and records the requested size. loadAfter reuses that size
 * with the page key from the previous load. Each request runs as a coroutine under this source's
 * own job, which invalidate cancels.
 */
package com.io.startrip.ui.fennedor.review

import androidx.paging.PageKeyedDataSource
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.fennedor.review.models.SelvoriaReviewItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class SelvoriaReviewItemsDataSource(private val selvoriaId: Int, private val startripRepository: DataStartripRepository,
                                   private val coroutineContext: CoroutineScope) :
    PageKeyedDataSource<Int, SelvoriaReviewItem>() {

    /**
     * As a child of the scope's job, it stops when the scope is cancelled, while cancelling it
     * leaves the scope's other children running.
     */
    private val job = SupervisorJob(coroutineContext.coroutineContext[Job])

    /**
     * A fixed size keeps page numbers aligned: with an initial size of 150, page 2 covers items
     * 151 to 300.
     */
    private var loadSize = 0

    private suspend fun callApi(startPage: Int, pageSize: Int, callback: (Int?, List<SelvoriaReviewItem>) -> Unit) {
        try {
            val result = startripRepository.getSelvoriaReviewPage(selvoriaId, startPage, pageSize)
            if (result.isSuccessful()) {
                val page = result.body()
                if (page != null) {
                    // With page 2, per 50 and total 120, 100 < 120 gives next key 3; page 3 gives
                    // 150, which is not below 120, so the key is null and loading stops.
                    val nextPageNumber = if (page.metadata.page * page.metadata.per < page.metadata.total) {
                        page.metadata.page + 1
                    } else {
                        null
                    }
                    callback(nextPageNumber, page.items)
                }
            }
        } catch (throwable: Throwable) {
            // An unsuccessful response, a null body or an exception leaves the callback uncalled;
            // the exception is only printed.
            throwable.printStackTrace()
        }
    }

    override fun invalidate() {
        super.invalidate()
        job.cancel()
    }

    override fun loadBefore(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, SelvoriaReviewItem>) {
        // Pages are only loaded forward.
    }

    override fun loadAfter(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, SelvoriaReviewItem>) {
        coroutineContext.launch(job) {
            callApi(params.key, loadSize) { nextPage, repos ->
                callback.onResult(repos, nextPage)
            }
        }
    }

    override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, SelvoriaReviewItem>) {
        // The first request always starts at page 1.
        loadSize = params.requestedLoadSize
        coroutineContext.launch(job) {
            callApi(1, params.requestedLoadSize) { nextPage, items ->
                callback.onResult(items, null, nextPage)
            }
        }
    }
}
