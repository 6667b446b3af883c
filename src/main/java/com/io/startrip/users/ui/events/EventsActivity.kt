/*
 * Shows the user's events in a recycler view and opens a selected event in a web view screen.
 * onCreate inflates the layout, creates an EventsController with this activity as its click
 * listener, and observes the view model's events LiveData. Each emitted Resource goes through
 * handleEventsState, which shows the loader while loading and otherwise passes the response body
 * to the controller. Lifecycle and selection callbacks report analytics through the injected
 * tracker.
 */
package com.io.startrip.users.ui.events

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import retrofit2.Response
import app.ui.binding.EventsBinding
import com.io.startrip.app.Resource
import com.io.startrip.app.ResourceStatus
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.ui.common.SimpleWebViewActivity
import com.io.startrip.users.models.Event
import javax.inject.Inject
import app.models.EventItemModel

class EventsActivity : EventsActivityBase(), EventItemModel.EventClickListener {

    private lateinit var binding: EventsBinding

    @Inject
    lateinit var eventSender: AnalyticsTracker

    private lateinit var viewModel: EventsActivityViewModel
    /**
     * Kept so handleEventsState can push results into the list; it is assigned in onCreate before
     * the observer is registered.
     */
    private var controller: EventsController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EventsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.eventsToolbar)
        // onEventSelected passes this value to logEvent; it is set here in onCreate, before
        // onStart or any click can run.
        trackingId = "my_page_events"

        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(EventsActivityViewModel::class.java)

        val eventsController = EventsController(this)
        controller = eventsController
        binding.eventsRecyclerView.setController(eventsController)

        // The events getter builds a new LiveData on every read, so this single read starts one
        // load, which runs once the activity becomes active.
        viewModel.events.observe(this) {
            handleEventsState(it)
        }
    }

    companion object {
        /**
         * Any status other than LOADING dismisses the loader. On error the data is null, so the
         * list stays as it was. On success with a null body, such as an HTTP error response, the
         * controller gets an empty list and shows its placeholder.
         */
        private fun EventsActivity.handleEventsState(resource: Resource<Response<List<Event>>>) {
            when (resource.status) {
                ResourceStatus.LOADING -> {
                    loader.show()
                }
                else -> {
                    loader.dismiss()
                    resource.data?.let {
                        controller?.setEvents(it.body() ?: emptyList())
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        sendEvent(eventSender, "back")
    }

    override fun onStart() {
        super.onStart()
        sendEvent(eventSender, "show")
    }

    override fun onEventSelected(event: Event) {
        val intent = Intent(this, SimpleWebViewActivity::class.java)
        intent.putExtra("url", event.content)
        intent.putExtra("title", event.name)
        startActivity(intent)

        eventSender.logEvent("event_click", trackingId, event.id.toString(), event.name)
    }
}
