/*
 * Feeds the Paging library with pages of review items fetched from the repository with the
 * session's token, user id and locale. Each load is launched on the shared scope under a child
 * SupervisorJob, so invalidate cancels only this source's work. callApi fetches one page, works
 * out the next page key from the response metadata, and hands the key and items to a small adapter
 * that forwards them to the Paging callback. Only forward paging happens, because loadBefore does
 * nothing.
 */
package reviews

import androidx.paging.PageKeyedDataSource
import app.core.UserPreferences
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.fennedor.review.models.SelvoriaReviewSelvoriaAttachedItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class UserSelvoriaReviewItemDataSource(
    private val session: UserPreferences,
    private val repository: DataStartripRepository,
    private val scope: CoroutineScope
) : PageKeyedDataSource<Int, SelvoriaReviewSelvoriaAttachedItem>() {

    /**
     * This job is a child of the scope's Job, so cancelling the scope also stops these loads.
     */
    private val job = SupervisorJob(scope.coroutineContext[Job])

    override fun invalidate() {
        super.invalidate()
        // This also cancels any loads still in flight for this source, leaving the shared scope usable.
        job.cancel()
    }

    private suspend fun callApi(
        page: Int,
        per: Int,
        callback: (Int?, List<SelvoriaReviewSelvoriaAttachedItem>) -> Unit) {
        try {
            val token = this.session.userToken
            val userId = this.session.userId
            // Missing credentials throw here and are caught below, so no page is delivered.
            if (token == null || userId == null) {
                throw UserPreferences.AuthUserNotFoundException()
            }
            val locale = this.session.localeCode
            val response = this.repository.getSelvoriaReviewSelvoriaPage(token, userId, page = page, size = per, langCode = locale)
            if (response.isSuccessful()) {
                // On an unsuccessful response or a null body, no callback is made.
                response.body()?.apply {
                    // Next page key only while more items remain
                    val key = if (metadata.page * metadata.per < metadata.total) {
                        // For page 2, per 20 and total 45, 40 < 45 gives key 3. For page 3, 60 ≥
                        // 45 gives null and paging stops.
                        metadata.page + 1
                    } else {
                        null
                    }
                    callback(key, items)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, SelvoriaReviewSelvoriaAttachedItem>) {
        this.scope.launch(job) {
            // The initial load always starts at page 1 with the requested size.
            callApi(
                page = 1,
                per = params.requestedLoadSize,
                callback = UserSelvoriaReviewLoadInitialCallback(callback)::dispatchInitialResult)
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, SelvoriaReviewSelvoriaAttachedItem>) {
        this.scope.launch(job) {
            callApi(
                page = params.key,
                per = params.requestedLoadSize,
                callback = UserSelvoriaReviewLoadAfterCallback(callback)::dispatchResult)
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, SelvoriaReviewSelvoriaAttachedItem>) {
    }
}
