// Stand-in for CalendarView 1.x (com.kizitonwose.calendarview), which no registry here serves.
// The calendar is a RecyclerView of months. Each month shows its header and its weeks, seven day
// cells to a row; the first and last rows are filled with days of the neighbouring months. The
// layouts of the day cell and the month header come from the cv_dayViewResource and
// cv_monthHeaderResource attributes, and the app's binders fill them.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.celpin.io.Celpin.R
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

open class CalendarView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    var dayViewResource: Int = 0
    var monthHeaderResource: Int = 0

    // A new binder makes new containers, so the month views are made again.
    var dayBinder: DayBinder<*>? = null
        set(value) {
            field = value
            adapter = MonthAdapter()
        }

    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null
        set(value) {
            field = value
            adapter = MonthAdapter()
        }

    /** Called with the first visible month whenever it changes. */
    var monthScrollListener: ((CalendarMonth) -> Unit)? = null

    private var months: List<CalendarMonth> = emptyList()
    private var lastReportedMonth: CalendarMonth? = null
    private val monthLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView)
            dayViewResource = a.getResourceId(R.styleable.CalendarView_cv_dayViewResource, 0)
            monthHeaderResource = a.getResourceId(R.styleable.CalendarView_cv_monthHeaderResource, 0)
            a.recycle()
        }
        layoutManager = monthLayoutManager
        adapter = MonthAdapter()
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                reportVisibleMonth()
            }
        })
    }

    /** Shows the months from startMonth to endMonth, with weeks that start on firstDayOfWeek. */
    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        val list = ArrayList<CalendarMonth>()
        var month = startMonth
        while (!month.isAfter(endMonth)) {
            list.add(buildMonth(month, firstDayOfWeek))
            month = month.plusMonths(1)
        }
        months = list
        lastReportedMonth = null
        adapter?.notifyDataSetChanged()
        post { reportVisibleMonth() }
    }

    fun scrollToMonth(month: YearMonth) {
        val index = months.indexOfFirst { it.yearMonth == month }
        if (index < 0) return
        monthLayoutManager.scrollToPositionWithOffset(index, 0)
        post { reportVisibleMonth() }
    }

    fun scrollToDate(date: LocalDate) = scrollToMonth(YearMonth.from(date))

    /** Binds every shown day and header again. */
    fun notifyCalendarChanged() {
        adapter?.notifyDataSetChanged()
    }

    /** Binds again the months that show the date. */
    fun notifyDateChanged(date: LocalDate) {
        months.forEachIndexed { index, month ->
            if (month.weekDays.any { week -> week.any { it.date == date } }) adapter?.notifyItemChanged(index)
        }
    }

    fun findFirstVisibleMonth(): CalendarMonth? =
        months.getOrNull(monthLayoutManager.findFirstVisibleItemPosition())

    private fun reportVisibleMonth() {
        val month = findFirstVisibleMonth() ?: return
        if (month != lastReportedMonth) {
            lastReportedMonth = month
            monthScrollListener?.invoke(month)
        }
    }

    private fun buildMonth(yearMonth: YearMonth, firstDayOfWeek: DayOfWeek): CalendarMonth {
        val first = yearMonth.atDay(1)
        // Days of the previous month that come before the 1st in its week.
        val leading = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
        var date = first.minusDays(leading.toLong())
        val weeks = ArrayList<List<CalendarDay>>()
        while (weeks.isEmpty() || YearMonth.from(date) == yearMonth) {
            val week = ArrayList<CalendarDay>()
            repeat(7) {
                val owner = when {
                    YearMonth.from(date) == yearMonth -> DayOwner.THIS_MONTH
                    date.isBefore(first) -> DayOwner.PREVIOUS_MONTH
                    else -> DayOwner.NEXT_MONTH
                }
                week.add(CalendarDay(date, owner))
                date = date.plusDays(1)
            }
            weeks.add(week)
        }
        return CalendarMonth(yearMonth, weeks)
    }

    private class MonthHolder(
        val root: LinearLayout,
        val header: ViewContainer?,
        val dayContainers: List<ViewContainer>
    ) : ViewHolder(root)

    private inner class MonthAdapter : Adapter<MonthHolder>() {

        override fun getItemCount(): Int = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            val inflater = LayoutInflater.from(parent.context)
            val root = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            }
            val header = monthHeaderBinder?.takeIf { monthHeaderResource != 0 }?.let { binder ->
                val view = inflater.inflate(monthHeaderResource, root, false)
                root.addView(view)
                binder.create(view)
            }
            // Six rows hold any month; rows that a month does not need are hidden when bound.
            val containers = ArrayList<ViewContainer>()
            repeat(6) {
                val row = LinearLayout(parent.context).apply { orientation = LinearLayout.HORIZONTAL }
                repeat(7) {
                    val view = if (dayViewResource != 0) inflater.inflate(dayViewResource, row, false) else View(parent.context)
                    view.layoutParams = LinearLayout.LayoutParams(0, view.layoutParams?.height ?: LayoutParams.WRAP_CONTENT, 1f)
                    row.addView(view)
                    containers.add(dayBinder?.create(view) ?: ViewContainer(view))
                }
                root.addView(row, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            }
            return MonthHolder(root, header, containers)
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            val month = months[position]
            holder.header?.let { (monthHeaderBinder as? MonthHeaderFooterBinder<ViewContainer>)?.bind(it, month) }
            val binder = dayBinder as? DayBinder<ViewContainer>
            val rowOffset = if (holder.header != null) 1 else 0
            for (row in 0 until 6) {
                val week = month.weekDays.getOrNull(row)
                holder.root.getChildAt(row + rowOffset).visibility = if (week == null) View.GONE else View.VISIBLE
                if (week == null) continue
                week.forEachIndexed { column, day ->
                    binder?.bind(holder.dayContainers[row * 7 + column], day)
                }
            }
        }
    }
}
