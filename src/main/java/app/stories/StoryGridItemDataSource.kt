package app.stories

import app.core.UserPreferences
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.stories.models.StoryGridItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import androidx.paging.PageKeyedDataSource

/**
 * A simple data source for the story grid.
 */

class StoryGridItemDataSource(
        private val categoryId: Int,
        private val sort: String,
        private val shared: UserPreferences,
        private val repository: DataStartripRepository,
        private val scope: CoroutineScope
) : PageKeyedDataSource<Int, StoryGridItem>() {

    private val job = SupervisorJob(scope.coroutineContext[Job])

    // Loads one page and hands over its items with the next page key, or null on the last page.
    private suspend fun callApi(pageIndex: Int, pageSize: Int, callback: (Int?, List<StoryGridItem>) -> Unit) {
        try {
            val response = repository.getStoryGridPageByCategory(
                    categoryId,
                    sort,
                    pageIndex,
                    pageSize,
                    shared.localeCode,
                    shared.userId ?: "")
            // If isSuccessful() is false or body() is null, the callback never runs.
            if (response.isSuccessful()) {
                response.body()?.let {
                    // Example: page 2, per 20, total 45 gives 40 < 45, so next is 3. On page 3, 60
                    // >= 45 gives null.
                    val nextPage = if ((it.metadata.page * it.metadata.per) < it.metadata.total) {
                        it.metadata.page + 1
                    } else {
                        null
                    }
                    callback(nextPage, it.items)
                }
            }
        } catch (e: Throwable) {
            // Any failure is only printed, and the callback is not invoked.
            e.printStackTrace()
        }

    }

    override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, StoryGridItem>) {
        scope.launch(job) {
            // The first request always asks for page 1, sized by params.requestedLoadSize.
            callApi(1, params.requestedLoadSize) { page, items ->
                callback.onResult(items, null, page)
            }
        }
    }

    override fun loadAfter(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, StoryGridItem>) {
        scope.launch(job) {
            callApi(params.key, params.requestedLoadSize) { page, repos ->
                callback.onResult(repos, page)
            }
        }
    }

    override fun loadBefore(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, StoryGridItem>) {

    }

    override fun invalidate() {
        super.invalidate()
        // Cancels only this source's loads, not the scope the factory hands to every source.
        job.cancel()
    }

}
