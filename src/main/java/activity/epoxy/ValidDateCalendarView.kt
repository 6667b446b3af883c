/*
 * A month calendar that lets the user pick one reservation date from today onward. It greys out
 * past days and days ruled out by the supplied availability info. setValidDateTimeInfo must be
 * called before the calendar shows anything: it stores the info, sets up the month range, and
 * installs the day binder, month header binder and scroll listener. Each day cell's click handler
 * checks the same rules as the binder. On a valid date it reports the date to the listener as a
 * Seoul-zone Date, records it in selectedDate, and asks the calendar to redraw so the binder draws
 * the new highlight. Both rule checks treat missing info as every day unavailable.
 */
package activity.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ReservationDateCalendarBinding
import app.util.DateConverter
import app.util.getWeekDaysFromLocale
import app.util.setGone
import app.util.setInvisible
import app.util.setTextColorRes
import app.util.setVisible
import com.celpin.io.Celpin.R
import com.io.startrip.ui.activities.models.ActivityValidDateTimeInfo
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.util.Date
import java.util.TimeZone

/**
 * 예약 가능한 날짜를 선택하는 달력 뷰
 */
class ValidDateCalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {
    /**
     * Receives date picks and month scroll events; while it is null those events are dropped.
     */
    var onClickListener: CalendarListener? = null
    private var validDateTimeInfo: ActivityValidDateTimeInfo? = null
    /**
     * Fixed at construction in Seoul time, so a view kept past midnight still compares against the
     * day it was created.
     */
    private val today = DateConverter.seoulDateToLocalDate(Date())
    /**
     * The single picked day, written by the cell click handler and read by the day binder; a new
     * view starts with none.
     */
    private var selectedDate: LocalDate? = null

    private val calendarView: CalendarView
    init {
        val binding = ReservationDateCalendarBinding.inflate(LayoutInflater.from(context), this, true)
        calendarView = binding.calendarView
    }

    interface CalendarListener {
        fun onDateSelected(date: Date)
        fun onMonthScrolled(month: CalendarMonth)
    }

    inner class MonthHeaderViewHolder(itemView: View) : ViewContainer(itemView) {
        val monthHeaderTextView: TextView = itemView.findViewById(R.id.monthHeaderTextView)!!
    }

    /**
     * Reads each invalidDates entry as epoch milliseconds, converts it to a Seoul local date and
     * looks for the cell's date. With no info the answer is true. The converted list is rebuilt on
     * every call, so each bound cell makes one full pass over invalidDates.
     */
    fun isInvalidDate(day: CalendarDay): Boolean {
        return (validDateTimeInfo ?: return true).invalidDates
            .map { DateConverter.seoulDateToLocalDate(Date(it.toLong())) }
            .contains(day.date)
    }

    /**
     * Index 0 is Sunday through 6 for Saturday. With no info, or any count other than seven
     * entries, every weekday counts as invalid.
     */
    fun isInvalidDayOfWeek(dayOfWeek: DayOfWeek): Boolean {
        val info = validDateTimeInfo ?: return true
        if (info.invalidDays.size != 7) return true

        // The when covers every DayOfWeek. For example, Wednesday reads invalidDays[3], and a true
        // entry there blocks every date falling on that weekday.
        return when (dayOfWeek) {
            DayOfWeek.SUNDAY -> info.invalidDays[0]
            DayOfWeek.MONDAY -> info.invalidDays[1]
            DayOfWeek.TUESDAY -> info.invalidDays[2]
            DayOfWeek.WEDNESDAY -> info.invalidDays[3]
            DayOfWeek.THURSDAY -> info.invalidDays[4]
            DayOfWeek.FRIDAY -> info.invalidDays[5]
            DayOfWeek.SATURDAY -> info.invalidDays[6]
        }
    }

    inner class DayViewContainer(itemView: View) : ViewContainer(itemView) {
        val dayTextView: TextView = itemView.findViewById(R.id.dayTextView)!!
        val roundBackgroundView: View = itemView.findViewById(R.id.roundBackgroundView)!!
        val todayIndicatorTextView: TextView = itemView.findViewById(R.id.todayIndicatorTextView)!!
        val dayItemLayout: ConstraintLayout = itemView.findViewById(R.id.dayItemLayout)!!

        lateinit var day: CalendarDay // Will be set when this container is bound.

        init {
            itemView.setOnClickListener {
                // Leading and trailing days of neighbouring months are not selectable.
                if (day.owner != DayOwner.THIS_MONTH) return@setOnClickListener
                // Today counts as selectable; any earlier date is ignored.
                if (day.date == today || day.date.isAfter(today)) {
                    val dayOfWeek = day.date.dayOfWeek
                    val isInvalidDayOfWeek = isInvalidDayOfWeek(dayOfWeek)
                    val isInvalidDate = isInvalidDate(day)

                    if (isInvalidDayOfWeek || isInvalidDate) {
                        // 클릭했을때 효과는 없지만 예약 불가능한 날짜
                    } else {
                        // The listener is told first. Then selectedDate is stored, and
                        // notifyCalendarChanged rebinds the cells so the old highlight clears and
                        // the new one appears.
                        val date = day.date
                        onClickListener?.onDateSelected(DateConverter.localDateToSeoulDate(date))
                        selectedDate = date
                        calendarView.notifyCalendarChanged()
                    }
                } else {
                    // 클릭했을때 효과가 없는 날짜
                }
            }
        }
    }

    /**
     * Running this again resets the range to start at the current Seoul month, reinstalls the
     * binders and scrolls back to the current month, unless a date was already picked.
     */
    fun setValidDateTimeInfo(info: ActivityValidDateTimeInfo?) {
        this.validDateTimeInfo = info
        val daysOfWeek = getWeekDaysFromLocale()
        val currentMonth = YearMonth.now(ZoneId.of(TimeZone.getTimeZone("Asia/Seoul").id))
        val endMonth = currentMonth.plusMonths(12)
        // The week starts on the first entry of the locale-ordered weekday list.
        calendarView.setup(currentMonth, endMonth, daysOfWeek.first())
        calendarView.scrollToMonth(currentMonth)

        calendarView.dayBinder = object : DayBinder<DayViewContainer> {
            // Called only when a new container is needed.
            override fun create(view: View) = DayViewContainer(view)

            // Called every time we need to reuse a container.
            override fun bind(container: DayViewContainer, day: CalendarDay) {
                container.day = day
                val textView = container.dayTextView
                val roundBgView = container.roundBackgroundView
                val dayItemLayout: ConstraintLayout = container.dayItemLayout

                // Cells are reused, so the text, background, round highlight and today label are
                // cleared before any state is drawn; other-month cells stay blank.
                textView.text = null
                dayItemLayout.background = null
                roundBgView.setInvisible()
                // The today label is hidden here. It is shown again only for today, when today is
                // selectable and not the selected date.
                val monthHeaderTextView = container.todayIndicatorTextView
                monthHeaderTextView.setGone()

                if (day.owner == DayOwner.THIS_MONTH) {
                    textView.text = day.day.toString()
                    val dayOfWeek = day.date.dayOfWeek

                    // Rules apply in order: past, blocked weekday, blocked date, selected, today,
                    // Sunday, and the first match sets the look. For example, a selected future
                    // Sunday gets white text on the round background, not the Sunday color.
                    if (day.date.isBefore(today)) { //과거 날짜
                        textView.setTextColorRes(R.color.grey_40)
                    } else { //현재 또는 미래 날짜
                        if (isInvalidDayOfWeek(dayOfWeek)) {
                            textView.setTextColorRes(R.color.grey_40)
                        } else if (isInvalidDate(day)) {
                            textView.setTextColorRes(R.color.grey_40)
                        } else {
                            if (this@ValidDateCalendarView.selectedDate == day.date) {
                                textView.setTextColorRes(R.color.white)
                                roundBgView.setVisible()
                                roundBgView.setBackgroundResource(R.drawable.bg_calendar_single_item_selected)
                            } else {
                                if (day.date == today) {
                                    val todayIndicatorTextView = container.todayIndicatorTextView
                                    todayIndicatorTextView.setVisible()
                                    textView.setTextColorRes(R.color.shocking_pink)
                                } else {
                                    if (day.date.dayOfWeek == DayOfWeek.SUNDAY) {
                                        textView.setTextColorRes(R.color.reddish_pink)
                                    } else {
                                        textView.setTextColorRes(R.color.text_main)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    //this month 가 아닌 해당 달과 곂치는 다른 달의 일 타입
                }
            }
        }
        // Forwards each month the calendar reports after scrolling.
        calendarView.monthScrollListener = {
            onClickListener?.onMonthScrolled(it)
        }

        calendarView.monthHeaderBinder = object : MonthHeaderFooterBinder<MonthHeaderViewHolder> {
            override fun create(view: View): MonthHeaderViewHolder = MonthHeaderViewHolder(view)
            override fun bind(container: MonthHeaderViewHolder, month: CalendarMonth) {
                // The enum name is lowercased and its first letter capitalised. For example, MARCH
                // becomes "March", followed by a space and the year, in English whatever the
                // locale.
                val monthName = month.yearMonth.month.name.lowercase()
                val text = monthName.replaceFirstChar { it.uppercase() } + " " + month.year
                container.monthHeaderTextView.text = text
            }
        }

        // When info is set again after a pick, the calendar moves back to the picked date instead
        // of staying on the current month.
        selectedDate?.let {
            calendarView.scrollToDate(it)
        }
    }

    /**
     * Same effect as assigning onClickListener directly.
     */
    fun setDateClickListener(listener: CalendarListener?) {
        onClickListener = listener
    }

    fun reset() {

    }
}
