/*
 * Loads a host's comments from the repository page by page for a forward-only PageKeyedDataSource
 * whose keys are page numbers starting at 1. loadInitial records the requested size and fetches
 * page 1, and loadAfter fetches the page key it is given using that same size. Both fetches run on
 * the given scope under a child SupervisorJob, which lets invalidate cancel them. A failed
 * response, a null body or a thrown error calls no callback.
 */
package com.io.startrip.ui.fennedor.detail.comments

import androidx.paging.PageKeyedDataSource
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.fennedor.detail.comments.models.SelvoriaHostCommentItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class SelvoriaHostCommentItemsDataSource(
    private val hostId: Int,
    private val repository: DataStartripRepository,
    private val scope: CoroutineScope
) :
    PageKeyedDataSource<Int, SelvoriaHostCommentItem>() {

    /**
     * Parented to the scope's Job, so cancelling the scope also cancels these fetches, while a
     * failed fetch does not cancel its siblings.
     */
    private val job = SupervisorJob(scope.coroutineContext[Job])

    /**
     * Stays 0 until loadInitial sets it, so loadAfter relies on loadInitial having run first.
     */
    private var loadSize = 0

    private suspend fun fetchPage(
        page: Int,
        perPage: Int,
        callback: (Int?, List<SelvoriaHostCommentItem>) -> Unit,
    ) {
        try {
            val response = repository.getSelvoriaHostCommentPage(
                hostId,
                page,
                perPage
            )
            if (response.isSuccessful()) {
                response.body()?.let {
                    // For example, page 2 with per 20 and total 50 gives 40 < 50, so the next key
                    // is 3; page 3 gives 60 ≥ 50, so it is null and paging stops.
                    val nextPage =
                        if (it.metadata.page * it.metadata.per < it.metadata.total)
                            it.metadata.page + 1
                        else null
                    callback(
                        nextPage,
                        it.items
                    )
                }
            }
        } catch (exception: Throwable) {
            // The error is only printed, so the paging callback for this load is never invoked.
            exception.printStackTrace()
        }
    }

    override fun invalidate() {
        super.invalidate()
        // Stops any page fetch of this source still running once the source is invalidated.
        job.cancel()
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, SelvoriaHostCommentItem>,
    ) {
        scope.launch(job) {
            fetchPage(
                params.key,
                loadSize
            ) { nextPage, nextItems -> callback.onResult(nextItems, nextPage) }
        }
    }

    /**
     * Loading starts at page 1, so there are no earlier pages to fetch.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, SelvoriaHostCommentItem>,
    ) {
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, SelvoriaHostCommentItem>,
    ) {
        // Kept so that later pages use the same page size as the first, which keeps the server's
        // page numbers aligned.
        loadSize = params.requestedLoadSize
        scope.launch(job) {
            fetchPage(
                1,
                params.requestedLoadSize
            ) { nextPage, nextItems -> callback.onResult(nextItems, null, nextPage) }
        }
    }


}
