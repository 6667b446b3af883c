/*
 * Holds the tag id and builds a paged LiveData of that tag's places from
 * TagPlaceItemDataSourceFactory, using the repository, UserPreferences and the view model's scope.
 * Like toggles are passed straight to PlaceLikeService. loadTagId has to run before places is
 * first read.
 */
package com.io.startrip.ui.places.tags

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.service.PlaceLikeService
import com.io.startrip.ui.places.models.PlaceLike
import com.io.startrip.ui.places.models.PlaceLinearItem
import app.core.UserPreferences

class PlacesByTagViewModel(
        private val startripRepository: DataStartripRepository,
        private val sharedService: UserPreferences,
        private val likeService: PlaceLikeService
): ScopedViewModel() {
    
    /**
     * -1 means the intent had no tagId extra, and the factory still receives it unchanged.
     */
    var tagId: Int = -1
        private set

    /**
     * Pages hold 50 items, and the next page is fetched once the list is within 50 items of the
     * loaded end.
     */
    val places: LiveData<PagedList<PlaceLinearItem>> by lazy {
        val factory = TagPlaceItemDataSourceFactory(tagId, sharedService, startripRepository, scope)
        LivePagedListBuilder(
                factory, PagedList.Config.Builder()
                .setPageSize(50)
                .setPrefetchDistance(50)
                .build()
        ).build()
    }

    fun loadTagId(intent: Intent) {
        tagId = intent.getIntExtra("tagId", -1)
    }

    fun toggleLike(id: Int, result: Boolean): LiveData<Resource<PlaceLike>> = likeService.setPlaceLike(id, result)

    companion object
}
