/*
 * Robolectric tests of the booking screens. Each test uses bookTourOne to book tour 1 for the
 * signed-in user directly in the backend store. It then opens the bookings list, the booking's
 * detail, the staff confirm screen or the booked tour. Any screen the detail or main activity
 * would start is launched from the intent its shadow recorded. Navigation is therefore judged by
 * what that next screen shows.
 */
package jobs.t3

import android.content.Context
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.celpin.io.Celpin.R
import com.io.startrip.testing.launch
import com.io.startrip.testing.returningUser
import com.io.startrip.testing.signIn
import com.io.startrip.testing.texts
import com.io.startrip.testing.waitUntil
import com.io.startrip.ui.activities.detail.ui.ActivityDetailActivity
import com.io.startrip.ui.activities.reservation.confirm.ActivityReservationConfirmActivity
import com.io.startrip.ui.activities.reservation.detail.ActivityReservationDetailActivity
import com.io.startrip.ui.main.MainActivity
import com.io.startrip.users.ui.reservations.UserReservationsActivity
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
        val list = launch<UserReservationsActivity>()
        waitUntil("my booking") { "Starlight MV location walk" in list.texts() }
    }

    @Test
    fun aBookingsDetailShowsItsOptionHeadCountStatusAndPolicies() {
        val booking = bookTourOne(signIn(context).userId!!)
        val detail = launch<ActivityReservationDetailActivity> { putExtra("reservationId", booking.id) }
        // Morning walk / Adult x 2 joins option 1's name with the booking's single age title and
        // its count of 2; Paid is how the paid status is shown.
        waitUntil("the booking's detail") { detail.texts().containsAll(listOf("Morning walk / Adult x 2", "Paid", "Cloud Nine Cafe")) }
    }

    /** Job 11.3: the staff confirm my paid ticket on the screen that the booking opens; the ticket is used. */
    @Test
    fun aTicketIsConfirmedWithTheStaff() {
        val booking = bookTourOne(signIn(context).userId!!)
        val detail = launch<ActivityReservationDetailActivity> { putExtra("reservationId", booking.id) }
        // Waiting for Paid ensures the booking has loaded before the staff button is tapped.
        waitUntil("the booking") { "Paid" in detail.texts() }
        detail.requireViewById<View>(R.id.staff_confirm_payment_button).performClick()
        // The detail starts the confirm screen for a result; Robolectric only records that intent,
        // so it is launched here.
        val confirm = launch<ActivityReservationConfirmActivity>(shadowOf(detail).nextStartedActivityForResult.intent)
        confirm.requireViewById<View>(R.id.confirm_payment_button).performClick()
        // booking is the instance added to the store's reservations, so the wait reads the status
        // the backend holds for it.
        waitUntil("the ticket used") { booking.status == "used" }
    }

    /** Job 11.4: the booked tour opens from the booking's header. */
    @Test
    fun theBookedTourOpensFromTheBooking() {
        val booking = bookTourOne(signIn(context).userId!!)
        val detail = launch<ActivityReservationDetailActivity> { putExtra("reservationId", booking.id) }
        waitUntil("the booking") { "Paid" in detail.texts() }
        detail.requireViewById<View>(R.id.orderedActivityLayout).performClick()
        val tour = launch<ActivityDetailActivity>(shadowOf(detail).nextStartedActivity)
        waitUntil("the tour") { "Three hours with a guide" in tour.texts() }
    }

    /** Job 11.5: a push about my booking opens it: its tap starts MainActivity with the push's link. */
    @Test
    fun aPushAboutMyBookingOpensIt() {
        val booking = bookTourOne(signIn(context).userId!!)
        returningUser(context)
        // The link extra carries the reservation URL with the booking's id, the form a push tap
        // passes to MainActivity.
        val main = launch<MainActivity> { putExtra("link", "https://startrip.example/activities/reservations/${booking.id}") }
        // MainActivity opens the link after launch rather than during it, so the wait polls until
        // it has started another activity.
        waitUntil("the booking opened") { shadowOf(main).peekNextStartedActivity() != null }
        val detail = launch<ActivityReservationDetailActivity>(shadowOf(main).nextStartedActivity)
        waitUntil("the booking") { "Morning walk / Adult x 2" in detail.texts() }
    }
}
