package app.stories

import app.core.UserPreferences
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.stories.models.StoryGridItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import z3.v0_2

/**
 * A simple data source for the story grid.
 */

class StoryGridItemDataSource(
        private val categoryId: Int,
        private val sort: String,
        private val shared: UserPreferences,
        private val repository: DataStartripRepository,
        private val scope: CoroutineScope
) : v0_2<Int, StoryGridItem>() {

    // Loads one page and hands over its items with the next page key, or null on the last page.
    private suspend fun callApi(pageIndex: Int, pageSize: Int, callback: (Int?, List<StoryGridItem>) -> Unit) {
        try {
            val response = repository.getStoryGridPageByUser(
                    categoryId,
                    sort,
                    pageIndex,
                    pageSize,
                    shared.localeCode,
                    shared.userId)
            // If e() is false or a() is null, the callback never runs.
            if (response.e()) {
                response.a()?.let {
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

    override fun o(params: v0_2.c_2<Int>, callback: v0_2.b_2<Int, StoryGridItem>) {
        scope.launch {
            // The first request always asks for page 1, sized by params.a.
            callApi(1, params.a) { page, items ->
                callback.b(items, null, page)
            }
        }
    }

    override fun k(params: v0_2.d_2<Int>, callback: v0_2.a_2<Int, StoryGridItem>) {
        scope.launch {
            callApi(params.a, params.b) { page, repos ->
                callback.a(repos, page)
            }
        }
    }

    override fun m(params: v0_2.d_2<Int>, callback: v0_2.a_2<Int, StoryGridItem>) {

    }

    override fun d() {
        super.d()
        // Cancels the one scope the factory hands to every source it builds.
        scope.cancel()
    }

}
