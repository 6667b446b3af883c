/*
 * Supplies paged lists of activity reviews. Each create() builds a PagedItemSource on the given
 * scope that calls getItems with a page number and size. getItems reads the token and locale from
 * preferences and asks the repository for that page.
 */
package app.ui.userreviews

import app.core.UserPreferences
import app.selvoria.paging.PagedItemSource
import com.io.startrip.model.Page
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.activities.review.models.ActivityReviewActivityAttachedItem
import kotlinx.coroutines.CoroutineScope
import androidx.paging.DataSource
import retrofit2.Response

class ActivityReviewPagingSourceFactory(
    private val shared: UserPreferences,
    private val repository: DataStartripRepository,
    private val scope: CoroutineScope
) : DataSource.Factory<Int, ActivityReviewActivityAttachedItem>() {
    override fun create(): DataSource<Int, ActivityReviewActivityAttachedItem> =
        PagedItemSource(scope, ::getItems)

    private suspend fun getItems(
        page: Int,
        size: Int,
    ): Response<Page<ActivityReviewActivityAttachedItem>> {
        val token = shared.userToken
        // A missing or blank token aborts the load with AuthUserNotFoundException before any
        // request is made.
        if (token == null || token.isBlank()) {
            throw UserPreferences.AuthUserNotFoundException()
        }

        return repository.getActivityReviewAttachedPage(token, page, size, shared.localeCode)
    }
}
