/*
 * Lets the user pick a start date and an optional end date on a calendar spanning the current
 * month and the next twelve, then passes them on as epoch-millisecond extras. onCreate loads any
 * existing range from the intent, sets up the calendar binders and wires the save button. Each
 * click on a day goes through onDayClick, which updates the shared startDate and endDate fields,
 * rewrites the save-button label and redraws the calendar. The day binder then reads those same
 * fields to style every cell. onSelectDone either opens the detail screen or returns the range as
 * a result.
 */
package com.io.startrip.ui.fennedor.route

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.RouteDateSetBinding
import app.util.DateConverter
import app.util.getWeekDaysFromLocale
import app.util.setCornerRadii
import app.util.setGone
import app.util.setInvisible
import app.util.setTextColorRes
import app.util.setVisible
import com.google.android.material.snackbar.Snackbar
import com.io.startrip.service.AnalyticsTracker
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import dagger.hilt.android.AndroidEntryPoint
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class SelvoriaRouteDateSetActivity: HiltSelvoriaRouteDateSetActivity() {
    @Inject lateinit var analyticsTracker: AnalyticsTracker

    private lateinit var binding: RouteDateSetBinding

    private lateinit var viewModel: SelvoriaRouteDateSetActivityViewModel

    private var startDate: LocalDate? = null
    private var endDate: LocalDate? = null
    /**
     * Captured once when the activity is created, so it does not move forward if the screen stays
     * open past midnight.
     */
    private val today: LocalDate = LocalDate.now()

    /**
     * Chooses the exit path in onSelectDone: true opens the detail screen; false returns the dates
     * to the caller.
     */
    private var isNew: Boolean = false

    /**
     * Loaded lazily and cached, so every start cell shares this one instance, and
     * roundCalendarCorners reshapes all of them at once.
     */
    private val startDrawable: GradientDrawable by lazy {
        getDrawable(com.celpin.io.Celpin.R.drawable.bg_calendar_day_item_start) as GradientDrawable
    }
    private val endDrawable: GradientDrawable by lazy {
        getDrawable(com.celpin.io.Celpin.R.drawable.bg_calendar_day_item_end) as GradientDrawable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RouteDateSetBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this,defaultViewModelProviderFactory).get(SelvoriaRouteDateSetActivityViewModel::class.java)

        isNew = intent.getBooleanExtra("isNew", false)

        // For an existing route, the range arrives as epoch millis; a missing extra falls back to
        // the current time.
        if (!isNew) {
            startDate = DateConverter.utcDateToLocalDate(Date(intent.getLongExtra("startAt", Date().time)))
            endDate = DateConverter.utcDateToLocalDate(Date(intent.getLongExtra("finishAt", Date().time)))
        }
        // Runs after layout, because the calendar width is still 0 before that and would give a
        // corner radius of 0.
        this.binding.calendarView.post { roundCalendarCorners() }

        binding.apply {
            val daysOfWeek = getWeekDaysFromLocale()

            val currentMonth = YearMonth.now()
            val startMonth = currentMonth
            // Thirteen months in total can be scrolled, from the current month through the same
            // month a year later.
            val endMonth = currentMonth.plusMonths(12)
            calendarView.setup(startMonth, endMonth, daysOfWeek.first())
            calendarView.scrollToMonth(currentMonth)


            calendarView.dayBinder = object : DayBinder<DayViewContainer> {
                override fun bind(container: DayViewContainer, day: CalendarDay) {
                    container.day = day
                    val textView = container.dayTextView
                    val roundBackgroundView = container.roundBackgroundView
                    val continuousSelectedView = container.dayItemLayout
                    // Cells are reused, so every visual state is cleared first; otherwise a
                    // recycled cell would keep the styling of the day it showed before.
                    textView.text = null
                    textView.background = null
                    continuousSelectedView.background = null
                    roundBackgroundView.setInvisible()
                    container.todayIndicatorTextView.setGone()
                    if (day.owner == DayOwner.THIS_MONTH) {
                        textView.text = day.day.toString()
                        // The first matching branch wins. Past days stay grey even if selected, a
                        // lone start gets the round marker, and today and Sunday colours show only
                        // on days outside the selection.
                        when {
                            day.date.isBefore(today) -> {
                                textView.setTextColorRes(com.celpin.io.Celpin.R.color.grey_40)
                            }
                            startDate == day.date && endDate == null -> {
                                textView.setTextColorRes(com.iamport.sdk.R.color.white)
                                roundBackgroundView.setVisible()
                                roundBackgroundView.setBackgroundResource(com.celpin.io.Celpin.R.drawable.bg_calendar_single_item_selected)
                            }
                            day.date == startDate -> {
                                textView.setTextColorRes(com.iamport.sdk.R.color.white)
                                continuousSelectedView.background = startDrawable
                            }
                            startDate != null && endDate != null && (day.date > startDate && day.date < endDate) -> {
                                textView.setTextColorRes(com.iamport.sdk.R.color.white)
                                continuousSelectedView.setBackgroundResource(com.celpin.io.Celpin.R.drawable.bg_calendar_continuous_selected_middle)
                            }
                            day.date == endDate -> {
                                textView.setTextColorRes(com.iamport.sdk.R.color.white)
                                continuousSelectedView.background = endDrawable
                            }
                            day.date == today -> {
                                val todayIndicatorTextView = container.todayIndicatorTextView
                                todayIndicatorTextView.setVisible()
                                textView.setTextColorRes(com.celpin.io.Celpin.R.color.shocking_pink)
                            }
                            day.date.dayOfWeek == DayOfWeek.SUNDAY -> {
                                textView.setTextColorRes(com.celpin.io.Celpin.R.color.reddish_pink)
                            }
                            else -> {
                                textView.setTextColorRes(com.celpin.io.Celpin.R.color.text_main)
                            }
                        }
                    } else {
                        // Days of the neighbouring months that fall inside the selected range
                        val startDateValue = startDate
                        val endDateValue = endDate
                        // Out-of-month cells get only the middle band, with no text. This happens
                        // for a previous-month cell in the start's month when the range ends in a
                        // later month, for a next-month cell in the end's month when the range
                        // starts earlier, or for any day strictly inside the range whose month is
                        // neither end's. Only month numbers are compared, not years.
                        if (startDateValue != null && endDateValue != null &&
                            (day.owner == DayOwner.PREVIOUS_MONTH && startDateValue.monthValue == day.date.monthValue && endDateValue.monthValue != day.date.monthValue ||
                                    day.owner == DayOwner.NEXT_MONTH && startDateValue.monthValue != day.date.monthValue && endDateValue.monthValue == day.date.monthValue ||
                                    startDateValue < day.date && endDateValue > day.date && startDateValue.monthValue != day.date.monthValue && endDateValue.monthValue != day.date.monthValue)
                        ) {
                            textView.setBackgroundResource(com.celpin.io.Celpin.R.drawable.bg_calendar_continuous_selected_middle)
                        }
                    }
                }

                override fun create(view: View): DayViewContainer {
                    return DayViewContainer(view)
                }
            }

            calendarView.monthHeaderBinder = object : MonthHeaderFooterBinder<MonthViewContainer> {
                override fun bind(container: MonthViewContainer, month: CalendarMonth) {
                    // The enum month name is lowercased and then capitalised, so JANUARY is shown
                    // as January, followed by the year.
                    val monthDate = "${month.yearMonth.month.name.lowercase().capitalize()} ${month.year}"
                    container.monthHeaderTextView.text = monthDate
                }

                override fun create(view: View): MonthViewContainer {
                    return MonthViewContainer(view)
                }
            }

            // Redraws the cells of a range loaded from the intent, now that the binders exist to
            // style them.
            val start = startDate
            if (start != null) {
                calendarView.notifyDateChanged(start)
            }
            val end = endDate
            if (end != null) {
                calendarView.notifyDateChanged(end)
            }

            saveButton.setOnClickListener(this@SelvoriaRouteDateSetActivity::onSelectDone)
        }
    }

    inner class DayViewContainer(itemView: View) : ViewContainer(itemView) {
        /**
         * Assigned by the day binder before the cell can be clicked; onDayClick relies on it.
         */
        lateinit var day: CalendarDay

        val dayTextView = itemView.findViewById<TextView>(com.celpin.io.Celpin.R.id.dayTextView)!!
        val roundBackgroundView = itemView.findViewById<View>(com.celpin.io.Celpin.R.id.roundBackgroundView)!!
        val todayIndicatorTextView = itemView.findViewById<TextView>(com.celpin.io.Celpin.R.id.todayIndicatorTextView)!!
        val dayItemLayout = itemView.findViewById<ConstraintLayout>(com.celpin.io.Celpin.R.id.dayItemLayout)!!

        init {
            itemView.setOnClickListener { onDayClick(itemView) }
        }

        @SuppressLint("SetTextI18n")
        private fun onDayClick(itemView: View) {
            // Only days of the displayed month from today onward can be picked; clicks on past or
            // neighbouring-month cells change nothing.
            if (day.owner == DayOwner.THIS_MONTH &&
                (day.date == today || day.date.isAfter(today))
            ) {
                val date = day.date
                // The label is reset to the plain register text here; only a valid new start or
                // end replaces it with the formatted range.
                binding.saveButton.text = getString(com.celpin.io.Celpin.R.string.register)
                val start = startDate
                if (start != null) {
                    // Clicking the start itself again keeps the selection. A date before the
                    // start, or any click once an end exists, starts a new selection from that
                    // date instead.
                    if (date >= start && endDate == null) {
                        if (date != start) {
                            // The range may span at most seven days after the start date
                            if (start.plusDays(7) >= date) {
                                endDate = date
                                binding.saveButton.text = formatDateRange(startDate!!, endDate!!)
                            } else {
                                Snackbar.make(itemView, getString(com.celpin.io.Celpin.R.string.seven_days_limit), Snackbar.LENGTH_LONG).show()
                            }
                        }
                    } else {
                        startDate = date
                        endDate = null
                    }
                } else {
                    startDate = date
                    // With only a start chosen, the label shows the same day on both sides of the
                    // range.
                    binding.saveButton.text = formatDateRange(startDate!!, startDate!!)
                }

                // Redraws every cell, because a new selection can clear styling far from the
                // clicked day.
                binding.calendarView.notifyCalendarChanged()
            }
        }
        @SuppressLint("SimpleDateFormat")
        private fun formatDateRange(start: LocalDate, end: LocalDate): String {
            val formatter: DateTimeFormatter
            val formatter2: DateTimeFormatter
            // Only a locale equal to Locale.KOREAN, which has a language and no country, gets the
            // year-first pattern; every other locale, including Chinese, uses month.day.year. The
            // end date is always shown as month.day only.
            when (viewModel.getLocale()) {
                Locale.KOREAN -> {
                    formatter = DateTimeFormatter.ofPattern("yyyy.MM.dd")
                    formatter2 = DateTimeFormatter.ofPattern("MM.dd")
                }
                Locale.CHINESE -> {
                    formatter = DateTimeFormatter.ofPattern("MM.dd.yyyy")
                    formatter2 = DateTimeFormatter.ofPattern("MM.dd")
                }
                else -> {
                    formatter = DateTimeFormatter.ofPattern("MM.dd.yyyy")
                    formatter2 = DateTimeFormatter.ofPattern("MM.dd")
                }
            }
            return "${formatter.format(start)} - ${formatter2.format(end)} ${getString(com.celpin.io.Celpin.R.string.register)}"
        }
    }

    class MonthViewContainer(itemView: View) : ViewContainer(itemView) {
        val monthHeaderTextView = itemView.findViewById<TextView>(com.celpin.io.Celpin.R.id.monthHeaderTextView)!!
    }

    private fun roundCalendarCorners() {
        // Half the width of one of the seven day columns. For example, a width of 1080 gives 1080
        // / 7 = 154 with integer division, then 154 / 2 = 77, so the radius is 77f.
        val radius = (binding.calendarView.width / 7 / 2).toFloat()
        // Rounds only the outer side of the start and end pills, so they join smoothly with the
        // square middle band.
        startDrawable.setCornerRadii(radius, 0f, 0f, radius)
        endDrawable.setCornerRadii(0f, radius, radius, 0f)
    }
    private fun onSelectDone(v: View?) {
        val start = startDate
        val end = endDate
        if (start != null && end != null) {
            val i = Intent(this@SelvoriaRouteDateSetActivity, SelvoriaRouteDetailActivity::class.java)

            // Uses the same extra keys that onCreate reads, so an edited range can be passed back
            // and reopened.
            i.putExtra("startAt", DateConverter.localDateToUtcDate(start).time)
            i.putExtra("finishAt", DateConverter.localDateToUtcDate(end).time)

            if (isNew) {
                startActivity(i)
                finish()
            }
            else {
                // The caller gets the range back through the result intent; the detail activity
                // class set on the intent is not started on this path.
                setResult(10001, i)
                finish()
            }
        } else if (start != null) {
            val i = Intent(this@SelvoriaRouteDateSetActivity, SelvoriaRouteDetailActivity::class.java)

            i.putExtra("startAt", DateConverter.localDateToUtcDate(start).time)
            i.putExtra("finishAt", DateConverter.localDateToUtcDate(start).time)
            if (isNew) {
                startActivity(i)
                finish()
            }
            else {
                setResult(10001, i)
                finish()
            }
        } else {
            Snackbar.make(
                binding.saveButton,
                com.celpin.io.Celpin.R.string.please_select_dates,
                Snackbar.LENGTH_LONG
            ).show()
        }
    }

    companion object
}
