// Stand-in for the models of CalendarView 1.x (com.kizitonwose.calendarview.model), which no
// registry here serves.
package com.kizitonwose.calendarview.model

import java.time.LocalDate
import java.time.YearMonth

/** Which month a day cell belongs to: the days that fill a month's first and last week come from its neighbours. */
enum class DayOwner {
    PREVIOUS_MONTH,
    THIS_MONTH,
    NEXT_MONTH
}

/** One day cell of the calendar. */
data class CalendarDay(val date: LocalDate, val owner: DayOwner) {
    /** The day of the month, 1 to 31. */
    val day: Int get() = date.dayOfMonth
}

/** One month of the calendar: its weeks, each a row of seven days. */
data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>) {
    val year: Int get() = yearMonth.year
    val month: Int get() = yearMonth.monthValue
}
