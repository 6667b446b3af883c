/*
 * Holds the reservation details passed in by intent and runs the ticket confirmation request.
 * loadFromIntent must run before confirmTicket, because reservationId stays -1 until then.
 * confirmTicket returns a LiveData that first emits loading, then one success or error result.
 */
package com.io.startrip.ui.activities.reservation.confirm

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.core.UserPreferences
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.activities.models.ActivityReservationTicketConfirmation
import kotlinx.coroutines.Dispatchers
import retrofit2.Response

class ActivityReservationConfirmActivityViewModel(
    private val sharedService: UserPreferences,
    private val repository: DataStartripRepository
) : ScopedViewModel() {

    var reservationId: Int = -1
        private set

    var imagePath: String = ""
        private set
    var activityTitle: String = ""
        private set
    var optionTitle: String = ""
        private set
    var selectedMenus: String = ""
        private set

    fun loadFromIntent(intent: Intent) {
        reservationId = intent.getIntExtra("reservationId", -1)

        imagePath = intent.getStringExtra("imagePath").orEmpty()
        activityTitle = intent.getStringExtra("activityTitle").orEmpty()
        optionTitle = intent.getStringExtra("optionTitle").orEmpty()
        selectedMenus = intent.getStringExtra("selectedMenus").orEmpty()
    }

    fun confirmTicket(): LiveData<Resource<Response<ActivityReservationTicketConfirmation>>> {
        return liveData(Dispatchers.IO) {
            emit(Resource.loading(null))

            try {
                val userToken = sharedService.userToken
                val userId = sharedService.userId

                // Missing or blank credentials throw, and the catch below turns that into an error
                // carrying the exception's message.
                if (userToken.isNullOrBlank() || userId.isNullOrBlank()) {
                    throw UserPreferences.AuthUserNotFoundException()
                }

                val result = repository.useActivityReservationTicket(
                    userToken,
                    userId,
                    reservationId
                )

                // The confirmation must belong to the current user and reservation
                val confirmation = if (result.isSuccessful) result.body() else null
                // A non-2xx response gives a null body and fails here. So does a mismatch: with
                // reservationId 42 and a body id of 41, an error with an empty message is emitted
                // and success is skipped.
                if (confirmation == null || userId != confirmation.userID || confirmation.id != reservationId) {
                    emit(Resource.error(null, ""))
                    return@liveData
                }

                emit(Resource.success(result))
            } catch (exception: Exception) {
                // Uses "Error Occurred!" when the exception has no message.
                emit(Resource.error(null, exception.message ?: "Error Occurred!"))
            }
        }
    }
}
