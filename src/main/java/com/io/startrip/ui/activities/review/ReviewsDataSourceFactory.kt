/*
 * Supplies data sources for the paged review list. Each create call returns a new PagedItemSource
 * that loads pages through getItems, which checks stored credentials and then asks the repository
 * for one page of an activity's reviews.
 */
package com.io.startrip.ui.activities.review

import androidx.paging.DataSource
import retrofit2.Response as ApiResponse
import com.io.startrip.model.Page
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.activities.review.models.ActivityReviewItem
import app.core.UserPreferences
import kotlinx.coroutines.CoroutineScope
import app.selvoria.paging.PagedItemSource

class ReviewsDataSourceFactory(
        private val activityId: Int,
        private val shared: UserPreferences,
        private val repository: DataStartripRepository,
        private val scope: CoroutineScope
) : DataSource.Factory<Int, ActivityReviewItem>() {

    override fun create(): DataSource<Int, ActivityReviewItem> {
        // The paging library calls create each time it needs a fresh source, for example after the
        // previous one is invalidated, so no source is reused.
        return PagedItemSource(scope) { page, pageSize -> getItems(page, pageSize) }
    }

    private suspend fun getItems(page: Int, pageSize: Int): ApiResponse<Page<ActivityReviewItem>> {
        val token = shared.userToken
        val userId = shared.userId
        // Both a stored token and user id are required to load reviews.
        if (token.isNullOrBlank() || userId.isNullOrBlank()) {
            // Thrown before any network request, so the failure reaches the caller inside
            // PagedItemSource.
            throw UserPreferences.AuthUserNotFoundException()
        }
        // Only the activity id and the paging values are sent; the token and user id are used only
        // for the check above.
        return repository.getActivityReviewPage(activityId, page, pageSize)
    }
}
