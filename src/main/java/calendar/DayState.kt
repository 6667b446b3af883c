/*
 * Lists the display states a calendar day cell can take.
 */
package calendar

enum class DayState {
    NoSelected, Selected, NonClickable, FirstDay, LastDay, FirstLastDay
}
