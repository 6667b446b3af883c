/*
 * Loads events for the user's locale from the repository on the IO dispatcher and exposes the
 * outcome as LiveData of Resource states.
 */
package com.io.startrip.users.ui.events

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import retrofit2.Response
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.users.models.Event
import app.core.UserPreferences
import kotlinx.coroutines.Dispatchers

class EventsActivityViewModel(
        private val startripRepository: DataStartripRepository,
        private val sharedService: UserPreferences
) : ScopedViewModel() {

    /**
     * Because this is a custom getter, every read creates a separate liveData block and request.
     * Each block emits loading, then either success with the raw Response or error, using "Error
     * Occurred!" when the exception has no message.
     */
    val events: LiveData<Resource<Response<List<Event>>>>
        get() = liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            try {
                val events = startripRepository.getEvents(langCode = sharedService.localeCode)
                emit(Resource.success(events))
            } catch (error: Exception) {
                emit(Resource.error(null, error.message ?: "Error Occurred!"))
            }

        }
}
