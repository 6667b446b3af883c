/*
 * Robolectric tests of the tour booking steps: picking a date and time, the option list, the buyer
 * form, the payment run and the completion note. Each step's activity is launched alone with the
 * extras the step before would send. Tests check the intent a step starts or the result it
 * finishes with, instead of letting Robolectric chain the screens. info builds the payment info
 * for tour 1, option 1 and two adults. signOutBoth runs after every test so sign-in does not carry
 * over.
 */
package jobs.t3

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.io.startrip.testing.TestBackend
import com.io.startrip.testing.find
import com.io.startrip.testing.latestMaterialDialog
import com.io.startrip.testing.launch
import com.io.startrip.testing.pick
import com.io.startrip.testing.signIn
import com.io.startrip.testing.signOutBoth
import com.io.startrip.testing.view
import com.io.startrip.testing.views
import com.io.startrip.testing.waitUntil
import com.io.startrip.ui.activities.models.ActivityReservationPaymentInfo
import com.io.startrip.ui.activities.models.ActivityReservationPaymentInfo.AgeOptionItem
import com.io.startrip.ui.activities.reservation.ActivityReservationCompletionActivity
import com.io.startrip.ui.activities.reservation.ActivityReservationDateSetActivity
import com.io.startrip.ui.activities.reservation.ActivityReservationOptionSelectActivity
import com.io.startrip.ui.activities.reservation.ActivityReservationPaymentActivity
import com.io.startrip.ui.activities.reservation.ActivityReservationPaymentProceedActivity
import com.io.startrip.ui.common.edittext.MainEditText
import com.celpin.io.Celpin.R
import com.kizitonwose.calendarview.CalendarView
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TourReservationJobsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * One day ahead in epoch milliseconds: 86,400,000 ms is 24 hours.
     */
    private val tomorrow = System.currentTimeMillis() + 86_400_000L

    @After
    fun signOut() = signOutBoth(context)

    /**
     * Payment info for tour 1 starting and ending at the given time, option 1 at two adults of
     * 45000.0 each, booked as reservation_immediate.
     */
    private fun info(at: Long) = ActivityReservationPaymentInfo(
        1, "Starlight MV location walk", "스타라이트", 1, "Morning walk", at, at,
        listOf(AgeOptionItem("Adult", 45000.0, 2)), listOf(), "reservation_immediate"
    )

    @Test
    fun thePickedDayAndTimeReachTheNextStepsAsPicked() {
        signIn(context)
        // Seoul's today, or Monday for a Sunday (the seed's tour is closed on Sundays); the JVM's
        // zone is CI's (UTC).
        val seoul = ZoneId.of("Asia/Seoul")
        // A Sunday moves to the next day, so a Sunday on the last day of a month becomes the first
        // of the following month.
        val day = LocalDate.now(seoul).let { if (it.dayOfWeek == DayOfWeek.SUNDAY) it.plusDays(1) else it }
        val dateSet = launch<ActivityReservationDateSetActivity> {
            putExtra("activityId", 1); putExtra("activityTitle", "Starlight MV location walk"); putExtra("reservationType", "reservation_immediate")
        }
        val list = dateSet.view<RecyclerView>(R.id.dateSetRecyclerView)
        // Calendar page offset from the current month: 0 normally, 1 when the Sunday shift crosses
        // into the next month.
        val month = YearMonth.now(seoul).until(YearMonth.from(day), ChronoUnit.MONTHS).toInt()
        // Waits for that month's page, then clicks the one day cell whose text is the day's
        // number; single fails on zero or several matches.
        waitUntil("the month") { list.find<CalendarView>()!!.findViewHolderForAdapterPosition(month) }.itemView.views()
            .filter { it.id == R.id.dayItemLayout }
            .single { it.view<TextView>(R.id.dayTextView).text.toString() == "${day.dayOfMonth}" }.performClick()
        // The calendar, the time header, then the slots 10:00 and 14:00.
        waitUntil("the slots") { list.adapter!!.itemCount > 3 }
        // Scrolls so the fourth row, the second slot, is laid out before its view holder is read.
        list.scrollToPosition(3)
        val slot = waitUntil("the 14:00 slot") { list.findViewHolderForAdapterPosition(3) }.itemView
        assertEquals("14:00", slot.view<TextView>(R.id.timeItemTextView).text.toString())
        slot.performClick()
        dateSet.view<View>(R.id.nextButton).performClick()

        // getLongExtra returns 0 if startAt is missing, which then fails the equality below.
        val startAt = shadowOf(dateSet).nextStartedActivity.getLongExtra("startAt", 0)
        // The expected instant is 14:00 on that day in Seoul, so the check holds in any JVM zone;
        // 14:00 in Seoul is 05:00 UTC.
        assertEquals(day.atTime(14, 0).atZone(seoul).toInstant().toEpochMilli(), startAt)
        val payment = launch<ActivityReservationPaymentActivity> { putExtra("info", info(startAt)) }
        val shown = payment.view<TextView>(R.id.dateTextView).text.toString()
        // Only the leading MM.dd ( and the trailing ) 14:00 are checked, so the weekday between
        // them is free; the 3rd of July gives 07.03 (.
        assertTrue(shown, shown.startsWith("%02d.%02d (".format(day.monthValue, day.dayOfMonth)) && shown.endsWith(") 14:00"))
    }

    @Test
    fun theOptionStepListsTheToursOptions() {
        signIn(context)
        val select = launch<ActivityReservationOptionSelectActivity> {
            putExtra("activityId", 1); putExtra("activityTitle", "Starlight MV location walk"); putExtra("activityTitleKo", "스타라이트")
            putExtra("startAt", tomorrow); putExtra("endAt", tomorrow); putExtra("reservationType", "reservation_immediate")
        }
        // The header and the tour's two options, one under another on the screen.
        val list = select.view<RecyclerView>(R.id.activityOptionSelectRecyclerView)
        // Three children means the header and both options have been laid out.
        waitUntil("the options") { list.childCount == 3 }
        // The second option starts at or below the first one's bottom and ends within the list, so
        // both options show stacked in full.
        assertTrue(list.getChildAt(2).top >= list.getChildAt(1).bottom && list.getChildAt(2).bottom <= list.height)
    }

    @Test
    fun theBuyerIsAskedForANameAndGoesOnWithTheMessengerAndConsents() {
        val payment = launch<ActivityReservationPaymentActivity> { putExtra("info", info(tomorrow)) }
        payment.view<MainEditText>(R.id.emailInputEditText).setContentText(TestBackend.EMAIL)
        payment.view<EditText>(R.id.phoneNumberEditText).setText("1012345678")
        payment.view<View>(R.id.snsSelector).performClick()
        latestMaterialDialog().pick(2) // KakaoTalk
        payment.view<EditText>(R.id.snsContentEditText).setText("minji")
        payment.view<View>(R.id.overFourteenCheckBox).performClick()
        payment.view<View>(R.id.checkOptionsAndPaymentCheckBox).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the email check runs 600 ms after typing

        // Every field except the name is filled, so this tap must stop on the name check: that
        // toast appears and no activity starts.
        payment.view<View>(R.id.makePaymentButton).performClick()
        assertEquals(context.getString(R.string.booking_enter_your_name), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(payment).nextStartedActivity)

        payment.view<MainEditText>(R.id.nameInputEditText).setContentText("Minji")
        payment.view<View>(R.id.makePaymentButton).performClick()
        val proceed = shadowOf(payment).nextStartedActivity
        assertEquals(ActivityReservationPaymentProceedActivity::class.java.name, proceed.component!!.className)
        // selectedSNS carries the lowercase code kakaotalk for the third messenger entry, and
        // snsID the typed handle.
        assertEquals(listOf("Minji", TestBackend.EMAIL, "kakaotalk", "minji"),
            listOf("buyerName", "buyerEmail", "selectedSNS", "snsID").map { proceed.getStringExtra(it) })
    }

    @Test
    fun anUnpaidPaymentEndsInAnErrorAndBooksNothing() {
        val prefs = signIn(context)
        val proceed = launch<ActivityReservationPaymentProceedActivity> {
            putExtra("info", info(tomorrow)); putExtra("buyerName", "Minji"); putExtra("buyerTel", "+82 1012345678")
            putExtra("buyerEmail", TestBackend.EMAIL); putExtra("selectedSNS", "kakao"); putExtra("snsID", "minji")
        }
        // No payment is made in the test, so the proceed screen is expected to finish by itself
        // with result code 20013.
        waitUntil("the payment's end") { proceed.isFinishing }
        assertEquals(20013, shadowOf(proceed).resultCode)
        // No reservation under this user and the buyer name Minji may exist once the payment
        // fails.
        assertTrue(TestBackend.backend.store.reservations.none { it.userId == prefs.userId && it.personalName == "Minji" })
    }

    @Test
    fun theCompletionShowsTheHostApprovalNoteOnlyForToursThatWaitForIt() {
        // Launches the completion screen with the given reservation type and returns the host
        // approval card's visibility.
        fun note(type: String): Int {
            val done: Activity = launch<ActivityReservationCompletionActivity> { putExtra("reservationType", type) }
            return done.view<View>(R.id.bookingHostApprovalGuideCardView).visibility
        }
        assertEquals(View.VISIBLE, note("reservation_wait"))
        assertEquals(View.GONE, note("reservation_immediate"))
    }
}
