/*
 * Models one month as a flat list of day cells for a calendar grid. The constructor first adds
 * blanks for the weekdays before the 1st and then one numbered cell per day. weeks lazily cuts
 * that same list into seven-cell rows, and getDay turns a day number into a position in it.
 * Equality and hash use only the constructor values, never the cells.
 */
package calendar

class CalendarMonth(
    val name: String,
    val month: Int,
    val year: Int,
    private val numDays: Int,
    private val monthNumber: Int,
    private val startDayOfWeek: WeekDay
) {
    private val days: List<DayCell>
    private val weeks: Lazy<List<List<DayCell>>>

    init {
        val list = mutableListOf<DayCell>()
        // Adds one NonClickable blank per weekday before the 1st; Sunday has ordinal 0, so a month
        // starting on Sunday gets no blanks.
        for (i in 1..startDayOfWeek.ordinal) {
            list.add(DayCell("", DayState.NonClickable))
        }

        for (i in 1..numDays) {
            list.add(DayCell("$i", DayState.NoSelected))
        }

        days = list.toList()

        weeks = lazy {
            // chunked leaves the last week short when the cells don't fill it; e.g. 6 blanks + 31
            // days = 37 cells, so the sixth chunk has 2 cells and gets 5 padding cells.
            days.chunked(7).map { it.padToSevenDays() }
        }
    }

    /**
     * a pad to seven days helper that the days are added as empty spaces to the
     * end of the list after they have been divided into weeks
     */
    private fun List<DayCell>.padToSevenDays(): List<DayCell> {
        val num = 7 - this.size
        return if (num == 0) {
            this
        } else {
            val temporaryList = this.toMutableList()
            var remaining = num
            while (remaining > 0) {
                temporaryList.add(DayCell("", DayState.NonClickable))
                remaining--
            }

            temporaryList
        }
    }

    /**
     * Skips the leading blanks: with a Wednesday start (ordinal 3), day 1 is index 3. A day
     * outside 1..numDays throws IndexOutOfBoundsException from the list.
     */
    fun getDay(day: Int): DayCell = days[day + startDayOfWeek.ordinal - 1]

    /**
     * equals override
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is CalendarMonth) {
            return false
        }

        var result = name == other.name
        result = result && month == other.month
        result = result && year == other.year
        result = result && numDays == other.numDays
        result = result && monthNumber == other.monthNumber
        result = result && startDayOfWeek == other.startDayOfWeek
        return result
    }

    /**
     * hashCode override
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = result * 31 + month.hashCode()
        result = result * 31 + year.hashCode()
        result = result * 31 + numDays.hashCode()
        result = result * 31 + monthNumber.hashCode()
        result = result * 31 + startDayOfWeek.hashCode()
        return result
    }

    /**
     * toString override
     */
    override fun toString(): String =
        "CalendarMonth(name=$name, month=$month, year=$year," +
                " numDays=$numDays, monthNumber=$monthNumber, startDayOfWeek=$startDayOfWeek)"
}
