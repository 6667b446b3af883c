package jobs.t3

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.io.startrip.testing.launch
import com.io.startrip.testing.signIn
import com.io.startrip.testing.texts
import com.io.startrip.testing.waitUntil
import com.io.startrip.ui.activities.reservation.detail.ActivityReservationDetailActivity
import com.io.startrip.users.ui.reservations.UserReservationsActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
        waitUntil("the booking's detail") { detail.texts().containsAll(listOf("Morning walk / Adult x 2", "Paid", "Cloud Nine Cafe")) }
    }
}
