package jobs.t3

import android.content.Context
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.celpin.io.Celpin.R
import com.io.startrip.testing.signIn
import com.io.startrip.ui.activities.detail.ui.ActivityDetailActivity
import com.io.startrip.ui.activities.reservation.confirm.ActivityReservationConfirmActivity
import com.io.startrip.ui.activities.reservation.detail.ActivityReservationDetailActivity
import com.io.startrip.ui.main.MainActivity
import com.io.startrip.users.ui.reservations.UserReservationsActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyBookingsJobsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun myBookingsListMyReservationUnderItsHeader() {
        bookTourOne(signIn(context).userId!!)
        val list = launch(UserReservationsActivity::class.java)
        assertTrue(until { "Starlight MV location walk" in texts(list) })
    }

    @Test
    fun aBookingsDetailShowsItsOptionHeadCountStatusAndPolicies() {
        val booking = bookTourOne(signIn(context).userId!!)
        val detail = launch(ActivityReservationDetailActivity::class.java) { putExtra("reservationId", booking.id) }
        assertTrue(until { texts(detail).containsAll(listOf("Morning walk / Adult x 2", "Paid", "Cloud Nine Cafe")) })
    }

    /** Job 11.3: the staff confirm my paid ticket on the screen that the booking opens; the ticket is used. */
    @Test
    fun aTicketIsConfirmedWithTheStaff() {
        val booking = bookTourOne(signIn(context).userId!!)
        val detail = launch(ActivityReservationDetailActivity::class.java) { putExtra("reservationId", booking.id) }
        assertTrue(until { "Paid" in texts(detail) })
        detail.requireViewById<View>(R.id.staff_confirm_payment_button).performClick()
        val confirm = launch(ActivityReservationConfirmActivity::class.java, shadowOf(detail).nextStartedActivityForResult.intent)
        confirm.requireViewById<View>(R.id.confirm_payment_button).performClick()
        assertTrue(until { booking.status == "used" })
    }

    /** Job 11.4: the booked tour opens from the booking's header. */
    @Test
    fun theBookedTourOpensFromTheBooking() {
        val booking = bookTourOne(signIn(context).userId!!)
        val detail = launch(ActivityReservationDetailActivity::class.java) { putExtra("reservationId", booking.id) }
        assertTrue(until { "Paid" in texts(detail) })
        detail.requireViewById<View>(R.id.orderedActivityLayout).performClick()
        val tour = launch(ActivityDetailActivity::class.java, shadowOf(detail).nextStartedActivity)
        assertTrue(until { "Three hours with a guide" in texts(tour) })
    }

    /** Job 11.5: a push about my booking opens it: its tap starts MainActivity with the push's link. */
    @Test
    fun aPushAboutMyBookingOpensIt() {
        val booking = bookTourOne(signIn(context).userId!!)
        jobs.t1.returningUser(context)
        val main = launch(MainActivity::class.java) { putExtra("link", "https://startrip.example/activities/reservations/${booking.id}") }
        assertTrue(until { shadowOf(main).peekNextStartedActivity() != null })
        val detail = launch(ActivityReservationDetailActivity::class.java, shadowOf(main).nextStartedActivity)
        assertTrue(until { "Morning walk / Adult x 2" in texts(detail) })
    }
}
