/*
 * Fetches one activity reservation's detail for the signed-in user and hands the user's locale and
 * preferences to the screen. getActivityReservationDetail builds a LiveData that runs on the IO
 * dispatcher. It reads the token and locale code from UserPreferences, calls the repository and
 * emits a Resource: loading first, then success or error.
 */
package com.io.startrip.ui.activities.reservation.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.model.Review
import com.io.startrip.service.ActivityLikeService
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.service.StoryBookmarkService
import com.io.startrip.ui.activities.models.ActivityReservationDetail
import com.io.startrip.ui.places.models.Place
import app.core.UserPreferences
import retrofit2.Response as ApiResponse
import kotlinx.coroutines.Dispatchers
import java.util.Locale

class ActivityReservationDetailActivityViewModel(
    private val startripRepository: DataStartripRepository,
    private val sharedService: UserPreferences,
    private val activityLikeService: ActivityLikeService,
    private val storyBookmarkService: StoryBookmarkService) : ScopedViewModel() {

    private val place = MutableLiveData<Place>()
    private val reviews = MutableLiveData<List<Review>>()

    fun getLocale(): Locale {
        return sharedService.locale
    }

    fun getSharedService(): UserPreferences {
        return sharedService
    }

    /**
     * Each call builds a new LiveData, so every caller starts its own request.
     */
    fun getActivityReservationDetail(activityId: Int): LiveData<Resource<ApiResponse<ActivityReservationDetail>>> {
        return liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            try {
                val token = sharedService.userToken
                // A null or blank token throws here; the catch below turns it into an error
                // Resource carrying the exception's message.
                if (token == null || token.isBlank()) {
                    throw UserPreferences.AuthUserNotFoundException()
                }
                val activity = startripRepository.getActivityReservationDetail(
                    token,
                    activityId,
                    sharedService.localeCode,
                )
                // A response that is not successful emits an error with no data and an empty
                // message, so observers get no status or body.
                if (activity.isSuccessful) {
                    emit(Resource.success(activity))
                } else {
                    emit(Resource.error(null, ""))
                }
            } catch (exception: Exception) {
                // Any exception from the token check or the repository lands here; "Error
                // Occurred!" is used only when the exception has no message.
                emit(Resource.error(null, exception.message ?: "Error Occurred!"))
            }
        }
    }
}
