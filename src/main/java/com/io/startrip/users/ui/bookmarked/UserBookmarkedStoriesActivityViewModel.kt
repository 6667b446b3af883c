package com.io.startrip.users.ui.bookmarked

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.core.UserPreferences
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.service.StoryBookmarkService
import com.io.startrip.ui.stories.models.StoryBookmark
import com.io.startrip.ui.stories.models.StoryGridItem

/**
 * Backs UserBookmarkedStoriesActivity: the signed-in user's bookmarked stories, page by page, and
 * bookmarking or unbookmarking one of them.
 */
class UserBookmarkedStoriesActivityViewModel(
    private val startripRepository: DataStartripRepository,
    val sharedService: UserPreferences,
    private val storyBookmarkService: StoryBookmarkService
) : ScopedViewModel() {

    /**
     * Built on first access and kept for the ViewModel's lifetime. Pages hold 50 items.
     */
    val stories: LiveData<PagedList<StoryGridItem>> by lazy {
        val dataSourceFactory = UserBookmarkedStoryDataSourceFactory(sharedService, startripRepository, viewModelScope)
        val config = PagedList.Config.Builder()
            .setPageSize(50)
            .setPrefetchDistance(50)
            .build()

        LivePagedListBuilder(dataSourceFactory, config).build()
    }

    fun bookmarkStory(storyId: Int, isBookmarked: Boolean): LiveData<Resource<StoryBookmark>> =
        storyBookmarkService.setStory(storyId, isBookmarked)
}
