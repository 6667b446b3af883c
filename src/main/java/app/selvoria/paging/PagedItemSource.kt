/*
 * Loads pages of Parcelable items forward for the Paging library through a suspend getItems call.
 * loadInitial records the requested size and fetches page 1. loadAfter fetches the key passed back
 * with that same size, and callApi derives each next key from the page metadata. Loads run under
 * one supervisor job that invalidate cancels.
 */
package app.selvoria.paging

import android.os.Parcelable
import com.io.startrip.model.Page
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.Response as ApiResponse
import androidx.paging.PageKeyedDataSource

class PagedItemSource<T: Parcelable>(
    private val scope: CoroutineScope,
    private val getItems: suspend (page: Int, per: Int) -> ApiResponse<Page<T>>,
) : PageKeyedDataSource<Int, T>() {
    /**
     * Child of the scope's Job, so cancelling the scope stops these loads too, and one failing
     * load leaves its siblings running.
     */
    private val job: Job = SupervisorJob(scope.coroutineContext[Job])
    private var loadSize = 0

    override fun invalidate() {
        super.invalidate()

        // Cancels only the coroutines launched by this source, leaving the scope passed in usable
        // for later sources and anything else sharing it.
        job.cancel()
    }
    private suspend fun callApi(key: Int, loadSize: Int, callback: (Int?, List<T>) -> Unit) {
        try {
            val response = getItems(key, loadSize)
            if (response.isSuccessful) {
                response.body()?.let {
                    val metadata = it.metadata
                    // Paging ends once page times per reaches total: with per 20 and total 45,
                    // page 2 gives 40 and next key 3, while page 3 gives 60 and a null key.
                    val offset = metadata.page * metadata.per
                    val finish = offset >= metadata.total
                    callback(if (finish) null else metadata.page + 1, it.items)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {
        scope.launch(job) {
            callApi(params.key, loadSize) { next, repos -> callback.onResult(repos, next) }
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {}

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, T>) {
        loadSize = params.requestedLoadSize
        scope.launch(job) {
            callApi(1, params.requestedLoadSize) { next, repos -> callback.onResult(repos, null, next) }
        }
    }
}
