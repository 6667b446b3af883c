/*
 * Supplies the liked-activities list and like toggling for its fragment. pagedList is built lazily
 * on first read, so every observer shares one LiveData backed by LikedActivitiesDataSourceFactory
 * running in viewModelScope. getLikes hands the like change to ActivityLikeService and returns
 * that service's LiveData.
 */
package com.io.startrip.users.ui.liked.activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.ActivityLikeService
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.activities.models.ActivityItem
import com.io.startrip.ui.activities.models.ActivityLike
import app.core.UserPreferences
import ui.liked.LikedActivitiesDataSourceFactory
import java.util.Locale

class UserLikedActivitiesFragmentViewModel(
    private val repository: DataStartripRepository,
    val sharedService: UserPreferences,
    private val likeService : ActivityLikeService
) : ScopedViewModel() {

    /**
     * Read from preferences on each access, so it reflects the current locale rather than one
     * captured at creation.
     */
    val locale: Locale get() = sharedService.locale

    val pagedList: LiveData<PagedList<ActivityItem>> by lazy {
        // Loads pages of 50 items and fetches the next page once the user is within 50 items of
        // the end.
        val config = PagedList.Config.Builder()
            .setPrefetchDistance(50)
            .setPageSize(50)
            .build()

        LivePagedListBuilder(
            LikedActivitiesDataSourceFactory(
                sharedService,
                repository,
                viewModelScope
            ), config

        ).build()

    }

    fun getLikes(id: Int, liked:Boolean): LiveData<Resource<ActivityLike>> {


        return likeService.setActivity( id, liked)
    }


    companion object


}
