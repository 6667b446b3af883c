/*
 * Loads the map points for one theme and passes place like toggles on to PlaceLikeService.
 * readIntentExtras must run first: it fills themeId, themeName and placeType from the launching
 * Intent. getPlaceMapItems reads those fields only when its request runs, so calling it earlier
 * sends -1 and "all". Map results and failures are wrapped in Resource, while like requests go
 * straight to the service.
 */
package com.io.startrip.ui.themes.ui.map

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.service.PlaceLikeService
import com.io.startrip.ui.places.models.PlaceLike
import com.io.startrip.ui.places.models.PlaceMapItem
import app.core.UserPreferences
import kotlinx.coroutines.Dispatchers
import retrofit2.Response as ApiResponse

class ThemePlacesMapActivityViewModel(
    private val repository: DataStartripRepository,
    val sharedService: UserPreferences,
    private val placeLikeService: PlaceLikeService
) : ScopedViewModel() {

    var themeId: Int = -1
        private set
    var themeName: String = ""
        private set
    var placeType: String = "all"
        private set

    /**
     * Missing extras fall back to the same defaults the fields start with, so an absent themeId
     * stays -1.
     */
    fun readIntentExtras(intent: Intent) {
        themeId = intent.getIntExtra("themeId", -1)
        themeName = intent.getStringExtra("themeName") ?: ""
        placeType = intent.getStringExtra("placeType") ?: "all"
    }

    /**
     * Each call builds a new LiveData that emits loading, then one success or error, with the
     * request on the IO dispatcher; a null userId is sent as an empty string.
     */
    fun getPlaceMapItems(): LiveData<Resource<ApiResponse<List<PlaceMapItem>>>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            emit(
                Resource.success(
                    data = repository.getPlaceMapList(
                        themeId,
                        placeType,
                        sharedService.localeCode,
                        sharedService.userId ?: ""
                    )
                )
            )
        } catch (exception: Exception) {
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }

    fun getPlaceLike(placeId: Int, liked: Boolean): LiveData<Resource<PlaceLike>> =
        placeLikeService.setPlaceLike(placeId, liked)
}
