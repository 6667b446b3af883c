package jobs.t3

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.io.startrip.testing.TestBackend
import com.io.startrip.testing.itemCount
import com.io.startrip.testing.launch
import com.io.startrip.testing.signIn
import com.io.startrip.testing.view
import com.io.startrip.testing.waitUntil
import com.io.startrip.ui.activities.models.ActivityReservationPaymentInfo
import com.io.startrip.ui.activities.models.ActivityReservationPaymentInfo.AgeOptionItem
import com.io.startrip.ui.activities.reservation.ActivityReservationCompletionActivity
import com.io.startrip.ui.activities.reservation.ActivityReservationOptionSelectActivity
import com.io.startrip.ui.activities.reservation.ActivityReservationPaymentProceedActivity
import com.celpin.io.Celpin.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TourReservationJobsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val tomorrow = System.currentTimeMillis() + 86_400_000L

    @Test
    fun theOptionStepListsTheToursOptions() {
        signIn(context)
        val select = launch<ActivityReservationOptionSelectActivity> {
            putExtra("activityId", 1); putExtra("activityTitle", "Starlight MV location walk"); putExtra("activityTitleKo", "스타라이트")
            putExtra("startAt", tomorrow); putExtra("endAt", tomorrow); putExtra("reservationType", "reservation_immediate")
        }
        // The header and the tour's two options.
        waitUntil("the options") { select.itemCount() == 3 }
    }

    @Test
    fun anUnpaidPaymentEndsInAnErrorAndBooksNothing() {
        val prefs = signIn(context)
        val info = ActivityReservationPaymentInfo(
            1, "Starlight MV location walk", "스타라이트", 1, "Morning walk", tomorrow, tomorrow,
            listOf(AgeOptionItem("Adult", 45000.0, 2)), listOf(), "reservation_immediate"
        )
        val proceed = launch<ActivityReservationPaymentProceedActivity> {
            putExtra("info", info); putExtra("buyerName", "Minji"); putExtra("buyerTel", "+82 1012345678")
            putExtra("buyerEmail", TestBackend.EMAIL); putExtra("selectedSNS", "kakao"); putExtra("snsID", "minji")
        }
        waitUntil("the payment's end") { proceed.isFinishing }
        assertEquals(20013, shadowOf(proceed).resultCode)
        assertTrue(TestBackend.backend.store.reservations.none { it.userId == prefs.userId && it.personalName == "Minji" })
    }

    @Test
    fun theCompletionShowsTheHostApprovalNoteOnlyForToursThatWaitForIt() {
        fun note(type: String): Int {
            val done: Activity = launch<ActivityReservationCompletionActivity> { putExtra("reservationType", type) }
            return done.view<View>(R.id.bookingHostApprovalGuideCardView).visibility
        }
        assertEquals(View.VISIBLE, note("reservation_wait"))
        assertEquals(View.GONE, note("reservation_immediate"))
    }
}
