/*
 * Backs the map screen's like button: toggleLike passes the place id and desired state to
 * PlaceLikeService and returns its LiveData, which the activity observes to broadcast the
 * resulting PlaceLike.
 */
package com.io.startrip.ui.places.detail.map

import androidx.lifecycle.LiveData
import app.core.UserPreferences
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.service.PlaceLikeService
import com.io.startrip.ui.places.models.PlaceLike

class PlaceDetailMapActivityViewModel constructor(
    private val startripRepository: DataStartripRepository,
    private val sharedService: UserPreferences,
    private val placeLikeService: PlaceLikeService
) : ScopedViewModel() {
    fun toggleLike(placeId: Int, like: Boolean): LiveData<Resource<PlaceLike>> {
        return placeLikeService.setPlaceLike(placeId, like)
    }
}
