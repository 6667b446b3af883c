// Stand-in for the binders of CalendarView 1.x (com.kizitonwose.calendarview.ui), which no
// registry here serves.
package com.kizitonwose.calendarview.ui

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth

/** Holds the views of one day cell or month header. */
open class ViewContainer(val view: View)

/** Makes a container for a new day cell and fills a container with a day. */
interface DayBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, day: CalendarDay)
}

/** Makes a container for a new month header and fills a container with a month. */
interface MonthHeaderFooterBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, month: CalendarMonth)
}
