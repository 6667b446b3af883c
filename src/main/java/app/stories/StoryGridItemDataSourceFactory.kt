package app.stories

import app.core.UserPreferences
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.stories.models.StoryGridItem
import kotlinx.coroutines.CoroutineScope
import z3.o_2

/**
 * Every source built here gets the same categoryId, sort, preferences, repository and scope.
 */
class StoryGridItemDataSourceFactory(
        private val categoryId: Int,
        private val sort: String,
        private val shared: UserPreferences,
        private val repository: DataStartripRepository,
        private val scope: CoroutineScope
) : o_2.c_2<Int, StoryGridItem>() {

    override fun b(): o_2<Int, StoryGridItem> =
            StoryGridItemDataSource(categoryId, sort, shared, repository, scope)

}
