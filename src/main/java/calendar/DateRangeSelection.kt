/*
 * Holds a start and end date as Compose state, both starting at emptyDates, and prints the range
 * as blank, the start date alone, or "start - end".
 */
package calendar

import androidx.compose.runtime.mutableStateOf

class DateRangeSelection internal constructor(private val year: List<CalendarMonth>) {
    private val startSelection = mutableStateOf(emptyDates)

    private val endSelection = mutableStateOf(emptyDates)

    val start: CalendarDate
        get() = startSelection.value

    val end: CalendarDate
        get() = endSelection.value

    override fun toString(): String =
        if (start == emptyDates && end == emptyDates) {
            ""
        } else if (end != emptyDates) {
            "$start - $end"
        } else {
            start.toString()
        }
}
