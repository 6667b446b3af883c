/*
 * Builds the epoxy list for the date-set screen: a calendar, a "choose time" header, a grid of
 * time slots and a Korean time notice. The activity sets its state through the properties, and
 * each setter requests a rebuild. Taps on the calendar and on time slots go back to the activity
 * through the listeners it implements. buildModels reads all of this state to decide which slots
 * appear, which one is checked and which are disabled.
 */
package com.io.startrip.ui.activities.reservation

import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.Carousel
import com.celpin.io.Celpin.R
import com.io.startrip.ui.activities.models.ActivityValidDateTimeInfo
import activity.epoxy.DateSetCalendarEpoxyModel
import activity.epoxy.KoreanStandardEpoxyModel
import activity.epoxy.ReservationTimetableItemModel
import activity.epoxy.TimeItemModel
import activity.epoxy.ValidDateCalendarView
import app.ui.items.SectionHeaderSmallModel
import app.util.BinaryFlag

class ActivityReservationDateSetController(val activity: ActivityReservationDateSetActivity) : AsyncEpoxyController() {
    var timeInfo: ActivityValidDateTimeInfo? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * The cast succeeds because the activity implements both listener interfaces.
     */
    private var dateClickListener: ValidDateCalendarView.CalendarListener =
        activity as ValidDateCalendarView.CalendarListener
    private var timeClickListener: TimeItemModel.TimeClickListener =
        activity as TimeItemModel.TimeClickListener

    var isDateOnceSelected = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var invalidTimeTable: List<String> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    var selectedTime = ""
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        // Nothing is built until the valid-time data arrives, and nothing is built after it is set
        // to null.
        val timeInfo = timeInfo ?: return

        val dateSetCal = DateSetCalendarEpoxyModel()

        // Calendar View
        dateSetCal.id("Date Set Calendar View")
        dateSetCal.setDateClickListener(dateClickListener)
        dateSetCal.setValidDateTimeInfo(this.timeInfo)
        // Taking 4 spans fills a whole row of the activity's four-column grid.
        dateSetCal.spanSizeOverride { _, _, _ ->
            4
        }
        add(dateSetCal)

        // Time Select Section Header
        val timeSelectHeader = SectionHeaderSmallModel()
        timeSelectHeader.id("Time Select Section Header")
        timeSelectHeader.title(activity.getString(R.string.choose_time))
        timeSelectHeader.padding(Carousel.Padding.dp(0, 24, 20, 24, 0))
        timeSelectHeader.spanSizeOverride { _, _, _ ->
            4
        }
        add(timeSelectHeader)

        // Time Table List
        if (isDateOnceSelected) {
            timeInfo.timetable.forEachIndexed { index, s ->
                val timetableModel = ReservationTimetableItemModel()

                timetableModel.id("Time Table Item $index")
                timetableModel.time(s)
                timetableModel.onClickListener(timeClickListener)
                // A slot is checked only when its string equals selectedTime. An empty
                // selectedTime checks none.
                timetableModel.checked(if (s == selectedTime) BinaryFlag.TRUE else BinaryFlag.FALSE)
                // A slot is disabled when its string is listed among the chosen day's invalid
                // times.
                timetableModel.enabled(
                    if (invalidTimeTable.contains(s)) BinaryFlag.FALSE else BinaryFlag.TRUE
                )
                timetableModel.padding(Carousel.Padding.dp(0, 0, 0, 0, 0))
                // With one span each, slots fill the grid four per row; for example, 6 slots take
                // two rows.
                timetableModel.spanSizeOverride { _, _, _ -> 1 }

                add(timetableModel)
            }
        }

        // Korean Time Zone Notice
        val koreanTimeZone = KoreanStandardEpoxyModel()
        koreanTimeZone.id("Korean Time Zone Standard")
        koreanTimeZone.spanSizeOverride { _, _, _ ->
            4
        }
        add(koreanTimeZone)
    }
}
