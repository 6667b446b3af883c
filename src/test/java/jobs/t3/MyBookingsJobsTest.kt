package jobs.t3

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.io.startrip.testing.signIn
import com.io.startrip.ui.activities.reservation.detail.ActivityReservationDetailActivity
import com.io.startrip.users.ui.reservations.UserReservationsActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
}
