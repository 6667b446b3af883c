/*
 * Supplies the option screen with a one-shot LiveData of the option load state and with the user's
 * locale, both taken from UserPreferences and the repository.
 */
package com.io.startrip.ui.activities.reservation

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import retrofit2.Response as ApiResponse
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.activities.models.ActivityOptionItem
import app.core.UserPreferences
import kotlinx.coroutines.Dispatchers
import java.util.Locale

class ActivityReservationOptionSelectActivityViewModel(
    private val startripRepository: DataStartripRepository,
    val sharedService: UserPreferences
) : ScopedViewModel() {

    /**
     * Emits loading, then exactly one success or error. It runs on the IO dispatcher once the
     * LiveData is observed. A null or blank token throws, and that exception is caught like any
     * other and turned into an error. The raw Retrofit response is wrapped as success even when it
     * is not a 2xx response, and the caller then reads its body.
     */
    fun loadOptions(activityId: Int): LiveData<Resource<ApiResponse<List<ActivityOptionItem>>>> =
        liveData(Dispatchers.IO) {
            emit(Resource.loading(data = null))
            try {
                val userToken = sharedService.userToken
                val userId = sharedService.userId
                if (userToken == null || userToken.isBlank()) throw UserPreferences.AuthUserNotFoundException()
                val searchOptionResponse = startripRepository.getActivityOptions(
                    userToken,
                    activityId,
                    sharedService.localeCode,
                )
                emit(Resource.success(searchOptionResponse))
            } catch (exception: Exception) {
                // A null exception message falls back to the fixed text.
                emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
            }
        }

    val locale: Locale get() = sharedService.locale

    companion object
}
