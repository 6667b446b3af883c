/*
 * Loads bookmarked stories page by page through callApi. Page 1 uses the requested size, and each
 * later page uses that same size. The loads run on a scope tied to this source, and invalidating
 * the source cancels them.
 */
package com.io.startrip.users.ui.bookmarked

import androidx.paging.PageKeyedDataSource
import app.core.UserPreferences
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.stories.models.StoryGridItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

/**
 * The signed-in user's bookmarked stories (GET users/{id}/stories). Pages are numbered from 1 and
 * load forward only.
 */
class UserBookmarkedStoryDataSource(
    private val shared: UserPreferences,
    private val repository: DataStartripRepository,
    private val scope: CoroutineScope
) : PageKeyedDataSource<Int, StoryGridItem>() {

    /**
     * Because this is a child of the caller's job, invalidate can cancel only this source's loads,
     * while cancelling the caller's scope still stops them too.
     */
    private val job = SupervisorJob(scope.coroutineContext[Job])
    private val loadScope = scope + job
    /**
     * The size is kept from the initial load so that later pages use the same per-page size and
     * the page numbers line up.
     */
    private var loadSize = 0

    /**
     * Any error, including a missing token or user id, is printed and onResult is not called.
     */
    private suspend fun callApi(page: Int, size: Int, onResult: (nextPage: Int?, items: List<StoryGridItem>) -> Unit) {
        try {
            val token = shared.userToken
            val userId = shared.userId
            if (token.isNullOrEmpty() || userId.isNullOrEmpty()) throw UserPreferences.AuthUserNotFoundException()
            val response = repository.getStoryGridPage(token, userId, page, size, shared.localeCode)
            // A failed response or an empty body also leaves the paging callback without a result.
            if (response.isSuccessful) {
                response.body()?.let {
                    val meta = it.metadata
                    // A next page exists while the items so far fall short of total. For example,
                    // page 2 with per 50 and total 120 gives 100 < 120, so the next page is 3;
                    // page 3 gives 150, so null ends loading.
                    onResult(if (meta.page * meta.per < meta.total) meta.page + 1 else null, it.items)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun invalidate() {
        super.invalidate()
        job.cancel()
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, StoryGridItem>) {
        loadSize = params.requestedLoadSize
        loadScope.launch {
            callApi(1, params.requestedLoadSize) { nextPage, items -> callback.onResult(items, null, nextPage) }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, StoryGridItem>) {
        loadScope.launch {
            callApi(params.key, loadSize) { nextPage, items -> callback.onResult(items, nextPage) }
        }
    }

    /**
     * This is empty because loadInitial passes null as the previous key, so Paging never asks for
     * an earlier page.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, StoryGridItem>) {
    }
}
