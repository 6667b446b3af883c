/*
 * Gives the payment screen its locale, merchant code and a LiveData that registers a paid
 * reservation through the repository. createReservation runs on the IO dispatcher, emits loading
 * first, then one success or error state. It requires a stored user token and user id, and it
 * saves the booking person's details back to preferences once the repository call returns.
 */
package com.io.startrip.ui.activities.reservation

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.core.UserPreferences
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.activities.models.ActivityReservation
import com.io.startrip.ui.activities.models.ActivityReservationPaymentInfo
import retrofit2.Response as ApiResponse
import kotlinx.coroutines.Dispatchers
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class ActivityReservationPaymentProceedActivityViewModel @Inject constructor(
    private val repository: DataStartripRepository, private val sharedService: UserPreferences
) : ScopedViewModel() {


    fun getLocale(): Locale {
        return sharedService.locale
    }

    fun getMerchantCode(): String {
        // Returns a fixed code that the activity passes to Iamport.payment as the user code.
        return "YOUR_IAMPORT_USER_CODE"
    }

    fun createReservation(
        paymentInfo: ActivityReservationPaymentInfo,
        personalName: String,
        personalPhone: String,
        personalEmail: String,
        personalSNS: String,
        personalSNSID: String,
        uid: String,
        mid: String
    ): LiveData<Resource<ApiResponse<ActivityReservation>>> {
        return liveData(
            context = Dispatchers.IO
        ) {
            // Loading is emitted before any network work so the activity shows its loader first.
            emit(Resource.loading(null))
            try {
                val userToken = sharedService.userToken
                val userId = sharedService.userId

                // A missing or blank token or user id throws, and the catch below turns it into an
                // error state with the exception's message.
                if (userToken.isNullOrBlank() || userId.isNullOrBlank()) {
                    throw UserPreferences.AuthUserNotFoundException()
                }

                val activityId = paymentInfo.activityId
                val timestamp = Date().getTime()
                val startAt = paymentInfo.startAt
                val endAt = paymentInfo.endAt
                val totalPrice = paymentInfo.getTotalPrice()
                // The charged price is total minus discount, e.g. 50000 total with 5000 discount
                // gives 45000.
                val finalPrice = paymentInfo.getTotalPrice() - paymentInfo.getDiscountPrice()
                val optionId = paymentInfo.optionId

                val optionCountArrTitle: MutableList<String> = mutableListOf<String>()
                val optionCountArrPrice: MutableList<Double> = mutableListOf<Double>()
                val optionCountArr: MutableList<Int> = mutableListOf<Int>()
                // Builds three parallel lists where index i describes the same age option; two
                // options yield three lists of size two.
                paymentInfo.ageOptions.forEach { x ->
                    optionCountArrTitle.add(x.title)
                    optionCountArrPrice.add(x.price)
                    optionCountArr.add(x.count)
                }

                val getResponse = repository.createActivityReservation(
                    userToken, userId, activityId, personalName, personalPhone, personalEmail, personalSNS, personalSNSID,
                    timestamp, startAt, endAt, totalPrice, finalPrice, optionId, optionCountArrTitle, optionCountArrPrice, optionCountArr,
                    uid, mid
                )

                // These are stored whenever the repository returns, before the success check, so
                // an unsuccessful response still updates them; a thrown exception skips them.
                sharedService.bookingPersonName = personalName
                sharedService.bookingPersonPhone = personalPhone
                sharedService.bookingPersonEmail = personalEmail
                sharedService.bookingPersonSnsName = personalSNS
                sharedService.bookingPersonSnsId = personalSNSID

                if (getResponse.isSuccessful()) {
                    emit(Resource.success(getResponse))
                } else {
                    // An unsuccessful response emits an error with an empty message; the activity
                    // shows its default payment error text regardless.
                    emit(Resource.error(null, ""))
                }
            } catch (exception: Exception) {
                emit(
                    Resource.error(
                        null, exception.message ?: "Error Occurred!"
                    )
                )
            }
        }
    }
}
