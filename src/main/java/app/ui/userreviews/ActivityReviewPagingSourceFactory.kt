package app.ui.userreviews

import app.core.UserPreferences
import app.selvoria.paging.PagedItemSource
import com.io.startrip.model.Page
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.activities.review.models.ActivityReviewActivityAttachedItem
import kotlinx.coroutines.CoroutineScope
import kv.t_2
import z3.o_2

class ActivityReviewPagingSourceFactory(
    private val shared: UserPreferences,
    private val repository: DataStartripRepository,
    private val scope: CoroutineScope
) : o_2.c_2<Int, ActivityReviewActivityAttachedItem>() {
    /**
     * Each call builds a new PagedItemSource, and every source shares the same scope.
     */
    override fun b(): o_2<Int, ActivityReviewActivityAttachedItem> =
        PagedItemSource(scope, ::getItems)

    private suspend fun getItems(
        page: Int,
        size: Int,
    ): t_2<Page<ActivityReviewActivityAttachedItem>> {
        // A null or blank token stops the page load with AuthUserNotFoundException before the
        // repository is called.
        val token = shared.getUserToken()
        if (token == null || token.isBlank()) {
            throw UserPreferences.AuthUserNotFoundException()
        }

        return repository.getUserActivityReviews(token, page, size, shared.localeCode)
    }
}
