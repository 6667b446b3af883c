/*
 * Supports the payment screen with an email format check and read-through getters for the stored
 * booking-person details and locale. Every getter queries UserPreferences again on each read.
 */
package com.io.startrip.ui.activities.reservation

import android.util.Patterns
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.DataStartripRepository
import app.core.UserPreferences
import java.util.Locale

class ActivityReservationPaymentActivityViewModel(
    private val startripRepository: DataStartripRepository,
    private val sharedService: UserPreferences,
) : ScopedViewModel() {
    /**
     * Whitespace is removed from an uppercased copy only to reject input made entirely of
     * whitespace, so "  " returns false. The pattern itself is matched against the original
     * string.
     */
    fun isValidEmail(email: String): Boolean {
        val validRegex = Regex("\\s")
        val trimmedEmail = validRegex
            .replace(email.uppercase(Locale.ROOT), "")
        return trimmedEmail.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    val locale: Locale get() = sharedService.locale
    val bookingPersonEmail: String get() = sharedService.bookingPersonEmail
    val bookingPersonName: String get() = sharedService.bookingPersonName
    val bookingPersonPhone: String get() = sharedService.bookingPersonPhone
    val bookingPersonSnsId: String get() = sharedService.bookingPersonSnsId
    val bookingPersonSnsName: String get() = sharedService.bookingPersonSnsName
}
