/*
 * Holds the stories screen state. The selected category id and sort key are merged into one pair,
 * and each new pair rebuilds a paged story list through a data source factory, so changing either
 * restarts paging from the start. getStoryCategories loads categories for the user's locale,
 * publishes them and selects the first, which in turn reloads the stories. Bookmark toggling is
 * handed to the bookmark service.
 */
package com.io.startrip.ui.stories.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.service.StoryBookmarkService
import com.io.startrip.ui.stories.models.StoryBookmark
import com.io.startrip.ui.stories.models.StoryCategory
import com.io.startrip.ui.stories.models.StoryGridItem
import app.core.UserPreferences
import kotlinx.coroutines.launch
import app.stories.StoryGridItemDataSourceFactory
import app.stories.StorySort

class StoriesViewModel(
    private val startripRepository: DataStartripRepository,
    val sharedService: UserPreferences,
    private val storyBookmarkService: StoryBookmarkService
) : ScopedViewModel() {

    /**
     * Both start with a value (-1 and the LATEST api value), and later posts are non-null, so the
     * !! reads in the mediator below do not meet null.
     */
    private val categoryId = MutableLiveData(-1)
    private val sort = MutableLiveData(StorySort.LATEST.apiValue)

    // Emits the current (category id, sort) pair whenever either of them changes.
    private val conditions = lazy {
        MediatorLiveData<Pair<Int, String>>().apply {
            addSource(categoryId) {
                value = Pair(it, sort.value!!)
            }
            addSource(sort) {
                value = Pair(categoryId.value!!, it)
            }
        }
    }

    private val storyCategories = MutableLiveData<List<StoryCategory>>()

    /**
     * conditions.value is read during construction, so categoryId and sort must be declared above
     * this. Each pair builds a new factory whose page size, initial load and prefetch distance are
     * all 50 items.
     */
    val stories: LiveData<PagedList<StoryGridItem>> = conditions.value.switchMap { t ->
        LivePagedListBuilder(
            StoryGridItemDataSourceFactory(
                categoryId = t.first,
                sort = t.second,
                shared = sharedService,
                repository = startripRepository,
                scope = scope
            ),
            PagedList.Config.Builder()
                .setPageSize(50)
                .setInitialLoadSizeHint(50)
                .setPrefetchDistance(50)
                .build()
        ).build()
    }

    fun getCategories(): LiveData<List<StoryCategory>> {
        return storyCategories
    }

    fun getStoryCategories() {
        viewModelScope.launch {
            try {
                val result = startripRepository.getStoryCategories(sharedService.localeCode)
                // A failed response or an empty body leaves the categories and the selection
                // unchanged.
                if (!result.isSuccessful) return@launch
                result.body()?.let {
                    storyCategories.postValue(it)
                    // Selecting the first category changes categoryId and so switches stories to a
                    // new paged list.
                    if (it.isNotEmpty()) {
                        set(it.first().id)
                    }
                }
            } catch (exception: Throwable) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * postValue delivers on the main thread later, so the mediator sees the new id only after this
     * returns.
     */
    fun set(id: Int) = viewModelScope.launch {
        categoryId.postValue(id)
    }

    fun set(sort: StorySort) = viewModelScope.launch {
        this@StoriesViewModel.sort.postValue(sort.apiValue)
    }

    fun observeBookmark(storyId: Int, isBookmarked: Boolean): LiveData<Resource<StoryBookmark>> {
        return storyBookmarkService.setStory(storyId, isBookmarked)
    }

    companion object
}
