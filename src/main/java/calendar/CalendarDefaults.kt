/*
 * Sentinel date (day -1, zero-day month) that DateRangeSelection compares against to mean no date
 * chosen.
 */
package calendar

val emptyDates: CalendarDate = CalendarDate(
    day = -1,
    month = CalendarMonth(
        name = "",
        month = 0,
        year = 0, numDays = 0, monthNumber = 0, startDayOfWeek = WeekDay.Sunday
    ),
    year = emptyList()
)
