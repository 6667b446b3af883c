/*
 * Loads a user's posts page by page for the paging library, keyed by a 1-based page number.
 * loadInitial records the requested size and fetches page 1, and loadAfter fetches the key it is
 * given using that same size. Both run callApi on the given scope under a child supervisor job,
 * which invalidate cancels. callApi reads the stored token, calls the repository, works out the
 * next key from the response metadata and passes the items to the paging callback. On any failure
 * it prints the stack trace and never calls the callback.
 */
package com.io.startrip.users.ui.posts

import androidx.paging.PageKeyedDataSource
import app.core.UserPreferences
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.posts.models.PostItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class UserPostItemDataSource(private val shared: app.core.UserPreferences, private val repository: DataStartripRepository, private val scope: CoroutineScope) : PageKeyedDataSource<Int, PostItem>() {

    /**
     * This is a child of the scope's job, so cancelling it stops only this source's loads.
     */
    private val job = SupervisorJob(scope.coroutineContext[Job])

    /**
     * Set by loadInitial and reused by every loadAfter. It stays 0 until the initial load runs.
     */
    private var loadSize = 0

    private suspend fun callApi(page: Int, pageSize: Int, callback: (nextKey: Int?, data: List<PostItem>) -> Unit) {
        val response = try {
            val token = shared.userToken

            // A missing or blank token is thrown here and caught below, so no request is made.
            if (token == null || token.isBlank()) {
                throw UserPreferences.AuthUserNotFoundException()
            }

            repository.getPostsPage(
                token = token,
                page = page,
                size = pageSize
            )
        } catch (e: Throwable){
            e.printStackTrace()
            return
        }

        try {
            if (response.isSuccessful) {
                response.body()?.let { pagedList ->
                    pagedList.run {
                        // Example: page 2, per 20, total 45 gives 40 < 45, so the next key is 3.
                        // Page 3 gives 60 ≥ 45, so the key is null and paging stops.
                        val nextKey = if ((metadata.page * metadata.per) < metadata.total) (metadata.page + 1) else null

                        callback.invoke(nextKey, pagedList.items)

                    }
                }
            }
        } catch (e: Throwable){
            e.printStackTrace()
        }
    }

    override fun invalidate() {
        super.invalidate()
        // Stops any in-flight loads of this invalidated source so their results are dropped.
        job.cancel()
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, PostItem>) {
        scope.launch(job) {
            callApi(params.key, loadSize) {  nextKey, repos ->
                callback.onResult(repos, nextKey)
            }
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, PostItem>) {
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, PostItem>) {
        loadSize = params.requestedLoadSize
        scope.launch(job) {
            // Page 1 is passed with a null previous key, so nothing is ever loaded before it.
            callApi(1, params.requestedLoadSize) {  nextKey, items ->
                callback.onResult(items, null, nextKey)
            }
        }
    }
}
