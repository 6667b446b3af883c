/*
 * Builds the epoxy models for the events screen. It always adds a title header, then one row per
 * event, or a placeholder when there are no events. setEvents stores a new list and requests a
 * rebuild, and each row's clicks go back to the activity.
 */
package com.io.startrip.users.ui.events

import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.Carousel
import com.celpin.io.Celpin.R
import com.io.startrip.users.models.Event
import app.ui.items.ContentEmptyPlaceholderModel
import app.ui.items.TitleHeaderModel
import app.models.EventItemEpoxyModel
import app.models.EventItemModel

/** Builds the list of events shown in [EventsActivity]. */
class EventsController(val activity: EventsActivity)
    : AsyncEpoxyController() {

    private var events: List<Event> = emptyList()
    /**
     * The activity implements EventClickListener, so a row click ends in
     * EventsActivity.onEventSelected.
     */
    private val eventClickListener: EventItemModel.EventClickListener = activity
    private val titleHeaderPadding: Carousel.Padding = Carousel.Padding.dp(20, 12, 20, 12, 0)

    override fun buildModels() {
        TitleHeaderModel().apply {
            id("Events Header")
            title(activity.getString(R.string.my_page_event))
            padding(titleHeaderPadding)
        }.let { add(it) }


        if (events.isNotEmpty()) {
            events.forEach { event ->
                EventItemEpoxyModel().apply {
                    // Epoxy model ids must be unique within a build, so ids come from the event
                    // id, one row per event.
                    id(event.id.toString())
                    event(event)
                    clickListener(eventClickListener)
                }.let { add(it) }
            }
        } else {
            ContentEmptyPlaceholderModel()
                    .apply {
                        id("Events Place Holder")
                        title(activity.getString(R.string.events_empty))
                        drawable(activity.resources.getDrawable(R.drawable.ic_empty_items_placeholder))
                    }.let { add(it) }
        }
    }

    /**
     * The rebuild runs later through AsyncEpoxyController, so models reflect the stored list at
     * build time, not at the time of this call.
     */
    fun setEvents(events: List<Event>) {
        this.events = events
        requestModelBuild()
    }

    fun getEvents() = events
}
