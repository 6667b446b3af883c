/*
 * Sunday-first weekdays; each ordinal counts the blank cells before a month's 1st.
 */
package calendar

enum class WeekDay {
    Sunday, Monday, Tuesday, Wednesday, Thursday, Friday, Saturday
}
