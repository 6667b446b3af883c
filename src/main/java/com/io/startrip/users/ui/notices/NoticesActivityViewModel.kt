/*
 * Fetches the notices for the user's language code on the IO dispatcher and reports progress as
 * Resource values. Each load first emits loading, then emits either success with the raw Retrofit
 * Response or an error with a message. The locale exposed to the screen is read once, when the
 * view model is built.
 */
package com.io.startrip.users.ui.notices

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import retrofit2.Response
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.DataStartripRepository
import app.core.UserPreferences
import kotlinx.coroutines.Dispatchers
import java.util.Locale

class NoticesActivityViewModel(
    private val startripRepository: DataStartripRepository,
    private val sharedService: UserPreferences
) : ScopedViewModel() {
    val currentLocale: Locale = sharedService.locale

    /**
     * The liveData builder runs its block only once the returned LiveData has an active observer.
     */
    fun loadNotices(): LiveData<Resource<Response<List<Notice>>>>  = liveData(Dispatchers.IO) {

        emit(Resource.loading(null))

        try {
            val languageCode = sharedService.localeCode
            val noticesReponse = startripRepository.getNotices(languageCode)

            emit(Resource.success(data = noticesReponse))

        } catch (exception: Exception) {
            // Any exception thrown by the repository ends up here. When the exception has no
            // message, a fixed fallback message is used instead.
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }

    }

}
