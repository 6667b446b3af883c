/*
 * Paging factory that builds a new StoryGridItemDataSource on each create call, and every source
 * gets the same category, sort, preferences, repository and coroutine scope.
 */
package app.stories

import app.core.UserPreferences
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.stories.models.StoryGridItem
import kotlinx.coroutines.CoroutineScope
import androidx.paging.DataSource

class StoryGridItemDataSourceFactory(
        private val categoryId: Int,
        private val sort: String,
        private val shared: UserPreferences,
        private val repository: DataStartripRepository,
        private val scope: CoroutineScope
) : DataSource.Factory<Int, StoryGridItem>() {

    override fun create(): DataSource<Int, StoryGridItem> =
            StoryGridItemDataSource(categoryId, sort, shared, repository, scope)

}
