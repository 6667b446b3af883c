/*
 * Builds consecutive CalendarMonth values, starting at the device's current month, with names read
 * from string resources.
 */
package calendar

import android.content.Context
import com.celpin.io.Celpin.R
import java.util.Calendar
import java.util.Date

class CalendarMonthProvider(private val context: Context) {
    private val monthNames =
        listOf(
            R.string.january,
            R.string.february,
            R.string.march,
            R.string.april,
            R.string.may,
            R.string.june,
            R.string.july,
            R.string.august,
            R.string.september,
            R.string.october,
            R.string.november,
            R.string.december
        )

    /**
     * builds a list of CalendarMonth starting from the current month
     */
    fun buildMonths(months: Int = 3): List<CalendarMonth> {
        val date = Date()
        val calendar = Calendar.getInstance()
        val list = mutableListOf<CalendarMonth>()
        var index = 0
        calendar.time = date

        while (index < months) {
            val numDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            // Calendar.MONTH is zero-based, so it indexes monthNames directly; the stored month
            // adds 1 so January is 1.
            val month = calendar.get(Calendar.MONTH)
            // Moving to the 1st before reading DAY_OF_WEEK makes startDayOfWeek describe the
            // month's first day.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH))
            val name = context.getString(monthNames[month])
            val year = calendar.get(Calendar.YEAR)
            // Incremented before the month is built, so monthNumber counts from 1, with the
            // current month as 1.
            index++
            val startDayOfWeek = WeekDay.values()[calendar.get(Calendar.DAY_OF_WEEK) - 1]
            list.add(
                CalendarMonth(
                    name = name,
                    monthNumber = index,
                    numDays = numDays,
                    month = month + 1,
                    year = year,
                    startDayOfWeek = startDayOfWeek
                )
            )

            calendar.add(Calendar.MONTH, 1)
        }

        return list.toList()
    }
}
