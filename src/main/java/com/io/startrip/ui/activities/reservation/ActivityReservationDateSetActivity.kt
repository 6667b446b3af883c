/*
 * Lets the user pick a day on a calendar and then a time slot for an activity, and then opens the
 * option-select screen with the chosen moment. onCreate reads the intent extras, sets the
 * controller up in a four-column grid and observes the view model's valid-time data. Timestamps in
 * that data are scaled up by 1000 before the data is handed to the controller. The controller
 * calls back into onDateSelected and onTimeClick, which update the controller's state and the next
 * button. The next button joins the selected day with the controller's selected time.
 */
package com.io.startrip.ui.activities.reservation

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.ActivityDetailDateSetBinding
import com.kizitonwose.calendarview.model.CalendarMonth
import com.celpin.io.Celpin.R
import com.io.startrip.app.ResourceStatus
import com.io.startrip.service.AnalyticsTracker
import activity.epoxy.TimeItemModel
import activity.epoxy.ValidDateCalendarView
import java.text.SimpleDateFormat
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject

class ActivityReservationDateSetActivity : HiltReservationDateSet(),
    ValidDateCalendarView.CalendarListener, TimeItemModel.TimeClickListener {
    @Inject
    lateinit var eventSender: AnalyticsTracker

    private lateinit var viewModel: ActivityReservationDateSetActivityViewModel
    private var controller: ActivityReservationDateSetController? = null

    private lateinit var binding: ActivityDetailDateSetBinding

    /**
     * Holds the day picked on the calendar. It starts as now and is cut to midnight in onCreate,
     * so the next button can format it even before any date is tapped.
     */
    private var selectedDate = Date()
    private val dateFormatPattern = "yyyy-MM-dd"
    private val seoul = TimeZone.getTimeZone("Asia/Seoul")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDetailDateSetBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing id falls back to 0 and missing titles fall back to empty strings. All of them
        // are passed on unchanged to the next screen.
        val activityId = intent.getIntExtra("activityId", 0)
        val activityTitle = intent.getStringExtra("activityTitle") ?: ""
        val activityTitleKo = intent.getStringExtra("activityTitleKo") ?: ""
        val reservationType =
            intent.getStringExtra("reservationType")
                ?: "reservation_immediate"

        // These are set in onCreate, before onStart sends "show", so every event from this screen
        // carries them.
        trackingId = "activity_reservation_date_set"
        referrerName = activityId.toString()
        sourceName = activityTitleKo

        // ViewModel
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory)
            .get(ActivityReservationDateSetActivityViewModel::class.java)

        // Recycler View
        controller = ActivityReservationDateSetController(this)
        // This span count must match the 4 given to the controller. Its full-width models take 4
        // spans and each time item takes 1, so time slots sit four to a row.
        val layoutManager = GridLayoutManager(this, 4)
        val localActivityReservationDateSetController = controller
        if (localActivityReservationDateSetController != null) {
            binding.dateSetRecyclerView.setController(localActivityReservationDateSetController)
            binding.dateSetRecyclerView.layoutManager = layoutManager
            binding.dateSetRecyclerView.setItemSpacingRes(R.dimen.space_short)

            val spanCount = 4
            localActivityReservationDateSetController.setSpanCount(spanCount)
            layoutManager.spanSizeLookup = localActivityReservationDateSetController.spanSizeLookup
        }

        // Round-trips today's date through the day-only pattern to drop the time of day (14:35 on
        // a given day becomes 00:00 that day), so it compares by day only. Days and times are
        // Seoul's, as the calendar hands them over, whatever the device's zone.
        val dateFormat = SimpleDateFormat(dateFormatPattern, viewModel.locale).apply { timeZone = seoul }
        // If parsing yields null, the raw current time is kept.
        selectedDate = dateFormat.parse(dateFormat.format(selectedDate)) ?: Date()

        // Live Data
        viewModel.getActivityValidTimeInfo(activityId).observe(this) {
            when (it.status) {
                ResourceStatus.LOADING -> {
                    loader.show()
                }

                ResourceStatus.SUCCESS -> {
                    loader.dismiss()
                    val dataResponse = it.data?.body()
                    val newTimeInfo = if (dataResponse != null) {
                        // The multiplication by 1000 lets these values go straight into
                        // Date(long). For example, 1700000000 becomes 1700000000000. The same
                        // scaling is applied to each invalid timetable's date, which
                        // onDateSelected later reads.
                        val normalizedInvalidDate = dataResponse.invalidDates
                            .map { timeStamp ->
                                timeStamp.toLong() * 1000
                            }
                        val normalizedInvalidTimeTables = dataResponse.invalidTimetables
                            .map { dateTimeTable ->
                                dateTimeTable.copy(date = dateTimeTable.date * 1000)
                            }

                        dataResponse.copy(
                            invalidDates = normalizedInvalidDate,
                            invalidTimetables = normalizedInvalidTimeTables
                        )
                    } else {
                        // With no body, timeInfo becomes null and the controller builds no models.
                        null
                    }

                    // Assigning timeInfo makes the controller rebuild its models.
                    controller?.apply {
                        timeInfo = newTimeInfo
                    }
                }

                // On error the controller's timeInfo is left unchanged, so if no data has arrived
                // yet the list stays empty.
                ResourceStatus.ERROR -> {
                    loader.dismiss()
                }

                else -> {
                }
            }
        }

        binding.nextButton.setOnClickListener {
            val localController = controller
            val selectedTime = localController?.selectedTime ?: ""
            val selectedDateString = dateFormat.format(selectedDate)

            // Taps are ignored until a time has been chosen. onDateSelected clears the time, so a
            // new day needs a new time.
            if (selectedTime.isBlank() || selectedDateString.isBlank()) {
                return@setOnClickListener
            }

            val format = "$selectedDateString $selectedTime"
            // The day string and a time such as "10:30" are joined and read as Seoul wall-clock
            // time. The result is then sent on as epoch milliseconds. The time strings must be in
            // HH:mm form for this parse.
            val selectedDateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", viewModel.locale).apply { timeZone = seoul }
            val selectedDateTime = selectedDateTimeFormat.parse(format) ?: return@setOnClickListener
            val intent = Intent(this, ActivityReservationOptionSelectActivity::class.java)

            intent.putExtra("activityId", activityId)
            intent.putExtra("activityTitle", activityTitle)
            intent.putExtra("activityTitleKo", activityTitleKo)
            // startAt and endAt both carry the same instant.
            intent.putExtra("startAt", selectedDateTime.time)
            intent.putExtra("endAt", selectedDateTime.time)
            intent.putExtra("reservationType", reservationType)

            startActivity(intent)
            sendEvent(eventSender, "next_click")
        }
    }

    override fun onDateSelected(date: Date) {
        // Invalid timetables are matched by their formatted day string. The first entry on the
        // same day supplies the disabled times. If none matches, the list is empty and every time
        // stays enabled.
        val localDateFormat = SimpleDateFormat(dateFormatPattern, viewModel.locale)
        val localController = controller
        // The first date tap makes the controller show the time slots.
        localController?.isDateOnceSelected = true
        localController?.timeInfo?.let { timeInfo ->
            controller?.invalidTimeTable =
                timeInfo.invalidTimetables.find { dateTimeTable ->
                    localDateFormat.format(date) == localDateFormat.format(Date(dateTimeTable.date))
                }?.timetables.orEmpty()
        }

        selectedDate = date
        // Any time chosen for the previous day is dropped, and next is disabled until onTimeClick
        // runs again.
        controller?.selectedTime = ""
        binding.nextButton.isEnabled = false

        sendEvent(eventSender, "date_select", localDateFormat.format(date))
    }

    override fun onTimeClick(time: String) {
        // Setting this rebuilds the list, so the tapped slot shows as checked.
        controller?.selectedTime = time
        binding.nextButton.isEnabled = true

        val localDateFormat = SimpleDateFormat(dateFormatPattern, viewModel.locale)
        val selectedStr = "${localDateFormat.format(selectedDate)} $time"
        sendEvent(eventSender, "time_select", selectedStr)
    }

    override fun onMonthScrolled(month: CalendarMonth) {
        // The month is sent as "yyyy-MM", for example "2025-03".
        val monthStr = month.yearMonth.format(DateTimeFormatter.ofPattern("yyyy-MM"))
        sendEvent(eventSender, "month_swipe", monthStr)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        sendEvent(eventSender, "back")
    }

    override fun onStart() {
        super.onStart()

        sendEvent(eventSender, "show")
    }
}
