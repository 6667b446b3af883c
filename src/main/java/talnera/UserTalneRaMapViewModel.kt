/*
 * Provides LiveData for a place map screen. getPlaceMapItems runs on the IO dispatcher and emits a
 * loading resource. It then reads credentials and the locale from UserPreferences, fetches map
 * items from the repository, and emits either success or error. loadPlaceLike hands its arguments
 * straight to the like service.
 */
package talnera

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

import retrofit2.Response

class UserTalneRaMapViewModel(
    private val startripRepository: DataStartripRepository,
    private val placeService: PlaceLikeService,
    val sharedService: UserPreferences
) : ScopedViewModel() {

    public var keyword: String? = null
    public var country: String? = null

    public fun getPlaceMapItems(

    ): LiveData<Resource<Response<List<PlaceMapItem>>>> = liveData(Dispatchers.IO) {

        // Loading is emitted before any credential check or request, so observers get a progress
        // state first.
        emit(Resource.loading(null))
        try{


            val token = sharedService.userToken;
            val userId = sharedService.userId;

            // If either credential is missing, no request is made; the thrown exception is caught
            // below and turned into an error resource.
            if(token==null || userId==null){
                throw UserPreferences.AuthUserNotFoundException();
            }

            val localeCode = sharedService.localeCode;

            val events = startripRepository.getPlaceMaps(
                token,
                userId,
                localeCode
            )
            emit(Resource.success(data = events))

        }catch(e : Exception){

            // Every exception, including the missing-credential one, ends here; a null message
            // falls back to a fixed text.
            emit(Resource.error(data = null,
                message = e.message ?: "Error Occurred!"))

        }

    }

    fun loadPlaceLike(
        placeId : Int,
        state: Boolean
    ) : LiveData<Resource<PlaceLike>> {

        return placeService.setPlaceLike(placeId, state)

    }
}
