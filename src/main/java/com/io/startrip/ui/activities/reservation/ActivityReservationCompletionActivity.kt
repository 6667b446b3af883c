/*
 * Shows a confirmation screen after a reservation is made. The host-approval guide card is visible
 * only when the launching intent's reservationType extra is "reservation_wait". Both buttons
 * return to MainActivity with CLEAR_TOP and SINGLE_TOP, which removes the activities above an
 * existing MainActivity instance. The bookings button also opens UserReservationsActivity on top
 * of it.
 */
package com.io.startrip.ui.activities.reservation

import android.content.Intent
import android.os.Bundle

import app.ui.binding.ReservationCompletionBinding
import app.util.setGone
import app.util.setVisible

import com.io.startrip.ui.main.MainActivity
import com.io.startrip.users.ui.reservations.UserReservationsActivity

class ActivityReservationCompletionActivity :
    HiltReservationCompletion() {

    private lateinit var binding: ReservationCompletionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReservationCompletionBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // A missing extra defaults to "reservation_immediate", so the card is hidden.
        when (intent.getStringExtra("reservationType") ?: "reservation_immediate") {
            "reservation_wait" -> {
                binding.bookingHostApprovalGuideCardView.setVisible()
            }
            else -> {
                binding.bookingHostApprovalGuideCardView.setGone()
            }
        }
        binding.myBookingsButton.setOnClickListener {
            Intent(this@ActivityReservationCompletionActivity, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                // MainActivity is started first so that the reservations screen launched next sits
                // above it in the stack.
                startActivity(this)
                startActivity(
                    Intent(
                        this@ActivityReservationCompletionActivity,
                        UserReservationsActivity::class.java
                    )
                )
            }
        }
        binding.moreActivitiesButton.setOnClickListener {
            Intent(this@ActivityReservationCompletionActivity, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(this)
            }
        }
    }

    /**
     * The empty body skips super, so the back key does nothing and the user can leave only through
     * the two buttons.
     */
    override fun onBackPressed() {

    }

}
