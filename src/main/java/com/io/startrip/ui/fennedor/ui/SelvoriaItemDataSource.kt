/*
 * Loads pages of SelvoriaLinearItem from the repository for one category and sort order, forward
 * only, for the paging library. loadInitial and loadAfter each launch a coroutine under loadJob
 * that runs callApi, wrapping the library's callback in an adapter that takes (next page, items).
 * callApi reads locale and user values from sharedStore on every request, so each page uses the
 * current preferences. invalidate cancels loadJob, which stops this source's requests that are
 * still pending.
 */
package com.io.startrip.ui.fennedor.ui

import androidx.paging.PageKeyedDataSource
import app.core.UserPreferences
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.fennedor.models.SelvoriaLinearItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class SelvoriaItemDataSource (
    private val categoryId : Int,
    private val sort : String,
    private val sharedStore : UserPreferences,
    private val repository: DataStartripRepository,
    private val scope: CoroutineScope,
    private var forceRefresh: Boolean
) : PageKeyedDataSource<Int, SelvoriaLinearItem>() {

    /**
     * Child of the scope's Job: cancelling the scope stops these loads, but one failing load
     * cancels neither its siblings nor the scope.
     */
    private val loadJob = SupervisorJob(scope.coroutineContext[Job])

    private suspend fun callApi(page: Int, pageSize: Int, callback: (nextPage:Int?,List<SelvoriaLinearItem>)->Unit) {
        try {
            val response = repository.getSelvoriaPage(categoryId = categoryId, sort = sort, page = page, size = pageSize, langCode = sharedStore.localeCode, cityCode = sharedStore.userId.orEmpty(), isMain = forceRefresh)
            if (response.isSuccessful) {
                response.body()?.let { pageResult ->
                    pageResult.metadata.let { metadata ->
                        val nextPage: Int? = if ((metadata.page * metadata.per) < metadata.total) {
                            metadata.page + 1
                        } else {
                            null
                        }
                        callback(nextPage,pageResult.items)
                    }
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun invalidate() {
        super.invalidate()
        // Cancels this source's loads, so loads still running cannot deliver to this invalidated
        // source.
        loadJob.cancel()
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, SelvoriaLinearItem>) {
        scope.launch(loadJob) {
            callApi(params.key,params.requestedLoadSize,LoadAfterCallback(
                callback
            )
            )
        }
    }

    // Only forward paging is supported.
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, SelvoriaLinearItem>) {

    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, SelvoriaLinearItem>) {
        scope.launch(loadJob) {
            // The initial load always requests page 1.
            callApi(1,params.requestedLoadSize,InitialLoadCallback(
                callback
            )
            )
        }
    }
}
