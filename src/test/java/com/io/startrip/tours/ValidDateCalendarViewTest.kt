/*
 * Builds the booking calendar view inside a bare ComponentActivity, gives it a fixed 1080 by 1920
 * size and valid-date info, and lays it out by hand so that its month list has children. It then
 * checks the first visible month and its header, and taps the month's last day to see the listener
 * report exactly one date.
 */
package com.io.startrip.tours

import activity.epoxy.ValidDateCalendarView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.celpin.io.Celpin.R
import com.io.startrip.ui.activities.models.ActivityValidDateTimeInfo
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarMonth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.time.YearMonth
import java.time.ZoneId
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ValidDateCalendarViewTest {

    @Test
    fun theBookingCalendarShowsMonthsFromNowAndReportsAPickedDay() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val calendar = ValidDateCalendarView(activity)
        activity.setContentView(calendar, ViewGroup.LayoutParams(1080, 1920))
        val picked = mutableListOf<Date>()
        calendar.setDateClickListener(object : ValidDateCalendarView.CalendarListener {
            override fun onDateSelected(date: Date) { picked.add(date) }
            override fun onMonthScrolled(month: CalendarMonth) {}
        })
        calendar.setValidDateTimeInfo(ActivityValidDateTimeInfo(List(7) { false }, emptyList(), listOf("10:00"), emptyList()))
        // Without this explicit measure and layout the calendar's list would have no laid-out
        // month views, and getChildAt(0) below would find nothing.
        calendar.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        calendar.layout(0, 0, 1080, 1920)
        ShadowLooper.idleMainLooper()

        val recycler = calendar.findViewById<CalendarView>(R.id.calendarView)!!
        val month = recycler.findFirstVisibleMonth()
        assertNotNull(month)
        // The expected month is computed in the Asia/Seoul zone, not in the host's default zone.
        assertEquals(YearMonth.now(ZoneId.of("Asia/Seoul")), month!!.yearMonth)
        val header = recycler.getChildAt(0).findViewById<TextView>(R.id.monthHeaderTextView)!!
        assertTrue(header.text.toString().endsWith(month.year.toString()))

        // The last day of the month is today or later, so it can be picked.
        val days = recycler.getChildAt(0).let { monthView -> collectDays(monthView) }
        // last is used so that, if the grid holds more than one text with the same number, the
        // final one is chosen; for a 31-day month that is the text "31" at the end of the grid.
        // The click then goes to that text's parent view, and exactly one date must reach the
        // listener.
        val lastDay = days.last { it.text.toString() == month.yearMonth.lengthOfMonth().toString() }
        (lastDay.parent as View).performClick()
        assertEquals(1, picked.size)
    }

    /**
     * Walks the view tree depth first and keeps only TextViews with the dayTextView id, so the
     * header and other texts are left out and the days stay in layout order.
     */
    private fun collectDays(view: View): List<TextView> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { collectDays(view.getChildAt(it)) }
        else if (view is TextView && view.id == R.id.dayTextView) listOf(view) else emptyList()
}
