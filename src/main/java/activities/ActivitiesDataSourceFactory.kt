/*
 * Builds paged data sources of activity items. Each page is fetched from the repository with this
 * factory's fixed sort key and the locale and user id read from preferences at the time of that
 * page request.
 */
package activities

import androidx.paging.DataSource
import com.io.startrip.model.Page
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.activities.models.ActivityItem
import kotlinx.coroutines.CoroutineScope
import app.selvoria.paging.PagedItemSource
import app.core.UserPreferences
import retrofit2.Response

class ActivitiesDataSourceFactory(private val sort: String,
                                  private val shared: UserPreferences,
                                  private val repository: DataStartripRepository,
                                  private val coroutineScope: CoroutineScope):
        DataSource.Factory<Int, ActivityItem>() {

    override fun create(): DataSource<Int, ActivityItem> {
        // Paging calls create for every fresh source, for example after invalidation, and each
        // source loads pages through getItems. Because sort is fixed per factory, a different sort
        // needs a new factory.
        return PagedItemSource(coroutineScope, ::getItems)
    }

    private suspend fun getItems(page: Int, size: Int): Response<Page<ActivityItem>> {
        val userId = shared.userId
        // When no user id is stored, an empty string is sent in its place.
        return repository.getActivityListPage(sort, page, size, shared.localeCode, userId ?: "")
    }
}
