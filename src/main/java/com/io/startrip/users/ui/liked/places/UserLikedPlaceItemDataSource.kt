/*
 * Loads the signed-in user's liked places page by page for a paged list. Initial and append loads
 * both go through callApi. It reads the token, user id and locale from preferences, fetches one
 * page and derives the next key from the response metadata. Each load runs as a coroutine under
 * sourceJob, so invalidate can stop them all at once.
 */
package com.io.startrip.users.ui.liked.places

import androidx.paging.PageKeyedDataSource
import app.core.UserPreferences
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.places.models.PlaceLinearItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class UserLikedPlaceItemDataSource(private val shared: UserPreferences, private val repository: DataStartripRepository, private val coroutineScope: CoroutineScope) : PageKeyedDataSource<Int, PlaceLinearItem>(){

    /**
     * A supervisor child of the given scope's job. Cancelling the scope also cancels it, a failing
     * load does not cancel the other loads, and cancelling it leaves the scope running.
     */
    private val sourceJob = SupervisorJob(coroutineScope.coroutineContext[Job])

    /**
     * Set by loadInitial and reused as the page size for every append, so appends ask for the same
     * size as the first page.
     */
    private var loadSize = 0


    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, PlaceLinearItem>) {

    }
    /**
     * A missing token or user id, an unsuccessful response, a null body and any thrown error all
     * return without calling onResult, so the waiting callback receives nothing for that load.
     */
    private suspend fun callApi(page: Int, size: Int, onResult: (nextPage: Int?, items: List<PlaceLinearItem>) -> Unit){

        try {
            val token = shared.userToken
            val userId = shared.userId
            if (token == null || userId == null) throw UserPreferences.AuthUserNotFoundException()
            val lang = shared.localeCode
            val places =
                repository.getUserPlacePage(token, userId, page, size, lang)
            if (places.isSuccessful) {
                places.body()?.let {
                    val meta = it.metadata
                    // With per 20 and total 45, page 2 gives 40 < 45, so the key is 3. Page 3
                    // gives 60, which is not below 45, so the key is null and appending ends.
                    onResult(
                        // next page key only while more items remain
                        if (meta.page * meta.per < meta.total) meta.page + 1 else null,

                        it.items

                    )
                }
            }
        }catch (e: Throwable){
            e.printStackTrace()
        }
    }

    /**
     * Cancels this source's coroutines still running, so this source posts no more pages.
     */
    override fun invalidate(){
        super.invalidate()
        sourceJob.cancel()
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, PlaceLinearItem>) {
        loadSize = params.requestedLoadSize
    coroutineScope.launch(sourceJob){
         // Pages are numbered from 1. The previous key is null because loadBefore loads nothing.
         callApi(1, params.requestedLoadSize) { nextPage, items ->
             callback.onResult(items, null, nextPage)
         }
    }

    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, PlaceLinearItem>) {
        coroutineScope.launch(sourceJob){


        // params.key is the nextPage that the previous callback received.
        callApi(params.key, loadSize) { nextPage, repos ->
            callback.onResult(repos, nextPage)
        }

    }
    }

}
