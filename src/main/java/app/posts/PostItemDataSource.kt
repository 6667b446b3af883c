/*
 * Pages post items for the Paging library from the repository's time-keyed profile endpoint, using
 * a time in milliseconds as the page key. Each load runs as a coroutine in the given scope under a
 * child job, and callApi turns a response into the next key and that page's items.
 */
package app.posts

import androidx.paging.PageKeyedDataSource
import com.io.startrip.model.TimePage
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.posts.models.PostItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.Date

class PostItemDataSource(
    private val repository: DataStartripRepository,
    private val scope: CoroutineScope
) : PageKeyedDataSource<Long, PostItem>() {

    /**
     * A supervisor child of the scope's job, so a failing load cancels neither its sibling loads
     * nor the scope.
     */
    private val job = SupervisorJob(scope.coroutineContext[Job])

    private suspend fun callApi(time: Long, pageSize: Int, callback: (Long?, List<PostItem>) -> Unit) {
        try {
            val response = repository.getUserProfileTimePage(time, pageSize)
            // Only a successful response with a body reaches the callback; any thrown error is
            // just printed.
            if (response.isSuccessful) {
                // Example: with metadata.last 5 the bound is 5000 ms; a first item at 6000 gives
                // key 6000, while one at 4000 gives null and ends paging.
                response.body()?.run {
                    // the next key is the first item's time, only while it is newer than the page's last time
                    callback(items.firstOrNull()?.createdAt?.time
                        ?.takeIf { it > (metadata.last * 1000).toLong() }, items)
                }
            }
        } catch (it: Throwable) {
            it.printStackTrace()
        }
    }

    override fun invalidate() {
        super.invalidate()
        // Cancelling the job stops loads still in flight for this source only.
        job.cancel()
    }

    override fun loadInitial(
        params: LoadInitialParams<Long>,
        callback: LoadInitialCallback<Long, PostItem>
    ) {
        scope.launch(job) {
            // The first page is requested at the current time plus 1000 ms, with no previous key.
            callApi(params.run { Date().time + 1000 }, params.requestedLoadSize) { key, items ->
                callback.onResult(items, null, key)
            }
        }
    }

    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, PostItem>) {
        scope.launch(job) {
            callApi(params.key, params.requestedLoadSize) { key, repos ->
                callback.onResult(repos, key)
            }
        }
    }

    /**
     * Empty, so no page is ever loaded before the initial one.
     */
    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<Long, PostItem>) { }
}
