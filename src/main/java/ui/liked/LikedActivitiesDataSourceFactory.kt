/*
 * Provides the paging source for the signed-in user's liked activities. Each create() call builds
 * a new PagedItemSource on the shared scope, and every page it loads goes through fetchItems,
 * which checks the stored credentials before asking the repository for that offset and limit.
 */
package ui.liked

import androidx.paging.DataSource
import app.core.UserPreferences
import app.selvoria.paging.PagedItemSource
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.activities.models.ActivityItem
import kotlinx.coroutines.CoroutineScope

internal class LikedActivitiesDataSourceFactory(
    private val shared: UserPreferences, private val repository: DataStartripRepository,
    private val scope: CoroutineScope
) : DataSource.Factory<Int, ActivityItem>() {
    override fun create(): DataSource<Int, ActivityItem> {
        return PagedItemSource(scope, this::fetchItems)
    }

    private suspend fun fetchItems(offset: Int, limit: Int) = run {
        val token = shared.userToken
        val userId: String? = shared.userId
        // A missing or blank token or user id throws instead of loading, so no repository call is
        // made. The user id is only checked here and is not sent with the request.
        if (token.isNullOrBlank() || userId.isNullOrBlank()) {
            throw UserPreferences.AuthUserNotFoundException()
        } else repository.getActivityPage(token, offset, limit, shared.localeCode)
    }
}
