/*
 * Loads which dates and times an activity can be booked at, and exposes the result as a LiveData
 * of Resource states for the activity to observe. The locale comes from the same user preferences
 * that supply the auth token.
 */
package com.io.startrip.ui.activities.reservation

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import retrofit2.Response as ApiResponse
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.activities.models.ActivityValidDateTimeInfo
import app.core.UserPreferences
import kotlinx.coroutines.Dispatchers
import java.util.Locale

class ActivityReservationDateSetActivityViewModel(
    private val startripRepository: DataStartripRepository,
    val sharedService: UserPreferences
) : ScopedViewModel() {

    val locale: Locale get() = sharedService.locale

    fun getActivityValidTimeInfo(
        activityId: Int
    ): LiveData<Resource<ApiResponse<ActivityValidDateTimeInfo>>> {
        // Each call returns a new LiveData. Its block runs on the IO dispatcher while observed and
        // emits loading first, then either success or error.
        return liveData(context = Dispatchers.IO) {
            emit(Resource.loading(null))

            try {
                val token = sharedService.userToken
                // A missing or blank token throws, which sends the flow into the error branch
                // below without calling the repository.
                if (token.isNullOrBlank()) {
                    throw UserPreferences.AuthUserNotFoundException()
                }

                val response = startripRepository.getActivityValidDateTimeInfo(token, activityId)
                emit(Resource.success(response))
            } catch (exception: Exception) {
                // Any exception is turned into an error state, and a null message is replaced by a
                // fixed text.
                emit(Resource.error(null, exception.message ?: "Error Occurred!"))
            }
        }
    }

}
