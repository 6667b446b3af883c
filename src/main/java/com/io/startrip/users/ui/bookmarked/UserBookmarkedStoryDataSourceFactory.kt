/*
 * Gives Paging a fresh bookmarked-story source whenever it needs one; every source shares the same
 * preferences, repository and scope.
 */
package com.io.startrip.users.ui.bookmarked

import androidx.paging.DataSource
import app.core.UserPreferences
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.stories.models.StoryGridItem
import kotlinx.coroutines.CoroutineScope

class UserBookmarkedStoryDataSourceFactory(
    private val shared: UserPreferences,
    private val repository: DataStartripRepository,
    private val scope: CoroutineScope
) : DataSource.Factory<Int, StoryGridItem>() {

    /**
     * Paging calls this again after each invalidation, so no source is reused.
     */
    override fun create(): DataSource<Int, StoryGridItem> {
        return UserBookmarkedStoryDataSource(shared, repository, scope)
    }
}
