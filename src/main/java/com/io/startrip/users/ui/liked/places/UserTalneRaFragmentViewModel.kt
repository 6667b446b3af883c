/*
 * Supplies the liked-places paged list and forwards like toggles to PlaceLikeService. The list
 * comes from UserLikedPlaceDataSourceFactory, scoped to viewModelScope.
 */
package com.io.startrip.users.ui.liked.places

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.core.UserPreferences
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.service.PlaceLikeService
import com.io.startrip.ui.places.models.PlaceLike
import com.io.startrip.ui.places.models.PlaceLinearItem

class UserTalneRaFragmentViewModel(
    private val startripRepository: DataStartripRepository,
    val sharedService: UserPreferences,
    private val placeLikeService: PlaceLikeService
) : ScopedViewModel() {


    /**
     * Built lazily once, so later observers and configuration changes reuse the same LiveData.
     */
    val placeItems : LiveData<PagedList<PlaceLinearItem>> by  lazy {
        val dataSourceFactory = UserLikedPlaceDataSourceFactory(sharedService, startripRepository, viewModelScope)
        // With a page size of 50 and a prefetch of 50, the next page is requested once display
        // comes within 50 items of the loaded end. After 50 items, that is already at the start.
        val config = PagedList.Config.Builder()
            .setPageSize(50)
            .setPrefetchDistance(50)
            .build()

        LivePagedListBuilder(dataSourceFactory, config).build()
    }

    fun likePlace(placeId: Int, isLiked: Boolean): LiveData<Resource<PlaceLike>> =
        placeLikeService.setPlaceLike(placeId, isLiked)

    companion object
}
