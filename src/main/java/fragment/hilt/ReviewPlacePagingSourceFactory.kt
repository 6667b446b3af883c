/*
 * Supplies a paging data source that loads the signed-in user's place-attached reviews from the
 * repository one page at a time. create hands PagedItemSource the coroutine scope and getItems,
 * which reads the token, user id and locale from UserPreferences again on every page request.
 */
package fragment.hilt

import retrofit2.Response as ApiResponse
import com.io.startrip.model.Page
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.places.review.models.ReviewPlaceAttachedItem
import app.core.UserPreferences
import kotlinx.coroutines.CoroutineScope
import app.selvoria.paging.PagedItemSource
import androidx.paging.DataSource

class ReviewPlacePagingSourceFactory(
    private val shared: UserPreferences,
    private val repository: DataStartripRepository,
    private val scope: CoroutineScope
) : DataSource.Factory<Int, ReviewPlaceAttachedItem>() {

    private suspend fun getItems(page: Int, size: Int): ApiResponse<Page<ReviewPlaceAttachedItem>> {
        val token = shared.userToken
        val userId = shared.userId

        // A null or blank token or user id ends the page load with AuthUserNotFoundException, and
        // the repository is not called.
        if (token.isNullOrBlank() || userId.isNullOrBlank()) {
            throw UserPreferences.AuthUserNotFoundException()
        }

        return repository.getReviewPlaceAttachedPage(token, userId, page, size, shared.localeCode)
    }

    // Builds the data source that loads the signed-in user's place reviews page by page
    override fun create(): DataSource<Int, ReviewPlaceAttachedItem> {
        return PagedItemSource(scope, ::getItems)
    }
}
