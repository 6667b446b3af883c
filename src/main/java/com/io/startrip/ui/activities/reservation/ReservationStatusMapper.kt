/*
 * Maps a reservation status code to the string resource shown for it, using the none resource for
 * any code it does not list.
 */
package com.io.startrip.ui.activities.reservation

import com.celpin.io.Celpin.R

object ReservationStatusMapper {
    /**
     * Matching is exact and case-sensitive, so "Paid" gets the none resource.
     */
    fun getStatusStringRes(code : String) : Int {
        return when (code) {
            "out_of_date" -> R.string.reservation_status_out_of_date
            "paid" -> R.string.reservation_status_paid
            "used" -> R.string.reservation_status_used
            "cancelled" -> R.string.reservation_status_cancelled
            "waiting" -> R.string.reservation_status_waiting
            else -> R.string.reservation_status_none
        }
    }
}
