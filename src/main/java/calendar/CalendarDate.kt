package calendar

import java.util.Locale

data class CalendarDate(
    val day: Int,
    val month: CalendarMonth,
    private val year: List<CalendarMonth>
) {
    /**
     * Resolved only on first use; for emptyDates the index would be -2 and the lookup would fail.
     */
    private val cell by lazy {
        month.getDay(day)
    }

    /**
     * gives the short month name with the day of the month of the selected date
     */
    override fun toString(): String {
        val monthName = month.name
        // Month names need at least three characters; the first letter is title-cased.
        val displayName = monthName.substring(0, 3).replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }

        return "$displayName $day"
    }
}
