/*
 * Validates the typed email and runs the reset request as a LiveData that emits loading, then
 * success or an error. checkEmail stores the address that resetPassword later reads. The error
 * message is empty, or holds the account's register type.
 */
package com.io.startrip.users.ui.modify

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.DataStartripRepository
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import retrofit2.Response
import app.core.UserPreferences

class PasswordResetInputEmailActivityViewModel(
    private val startripRepository: DataStartripRepository,
    val sharedService: UserPreferences
) : ScopedViewModel() {

    var email: String = ""
        private set
    var attemptCount: Int = 0
        private set

    fun checkEmail(email: String): Boolean {
        this.email = email
        // Removing whitespace only tests whether something besides spaces was typed, e.g. "  "
        // gives false. The pattern match runs on the unchanged input.
        return email
                .uppercase(Locale.getDefault())
                .replace(regex = Regex("\\s"), replacement = "")
                .isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun resetPassword(): LiveData<Resource<Response<Unit>>> = liveData(Dispatchers.IO) {

        // Give up after too many attempts
        attemptCount++
        if (attemptCount > 5) {
            // The counter lasts as long as the view model. Calls one to five reach the network,
            // and the sixth and later calls emit this error at once.
            emit(Resource.error(data = null, message = ""))
            return@liveData
        }

        emit(Resource.loading(data = null))
        try {
            val user = startripRepository.getUserByEmail(email).body()

            // Only accounts registered by email can reset their password
            if (user?.registerType != "email") {
                // A missing user leaves registerType null, so the message is empty.
                emit(Resource.error(data = null, message = user?.registerType ?: ""))
                return@liveData
            }

            val data = startripRepository.sendEmailRequest(email = email, langCode = sharedService.localeCode)
            emit(Resource.success(data = data))
        } catch (e: Exception) {
            emit(Resource.error(data = null, message = ""))
        }
    }
}
