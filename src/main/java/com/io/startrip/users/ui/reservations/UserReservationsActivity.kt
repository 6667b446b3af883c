/*
 * Shows the user's reservations as a paged list and opens the detail or review-writing screen when
 * an item is tapped. onCreate inflates the layout, gets the view model and builds a controller
 * with the view model's locale. It attaches that controller to the RecyclerView and feeds every
 * emitted PagedList into it. A receiver is registered in onCreate and unregistered in onDestroy.
 * When a reservation-change broadcast arrives, it calls refresh on the view model, which rebuilds
 * the paged data. Analytics events are sent each time the screen starts and when review writing is
 * opened.
 */
package com.io.startrip.users.ui.reservations

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.ui.activities.models.ActivityReservationItem
import com.io.startrip.ui.activities.reservation.detail.ActivityReservationDetailActivity
import com.io.startrip.ui.activities.review.ActivityReviewWriteActivity
import app.ui.binding.UserReservationsBinding
import epoxy.UserReservationItemEpoxyModel
import javax.inject.Inject

class UserReservationsActivity : HiltUserReservationsActivity(),
    UserReservationItemEpoxyModel.OnReservationItemClickListener {

    @Inject
    lateinit var eventSender: AnalyticsTracker

    private lateinit var viewModel: UserReservationsActivityViewModel
    /**
     * This is nullable so it can be used through let; it is set once in onCreate and kept for the
     * activity's lifetime.
     */
    private var controller: UserReservationsController? = null
    private lateinit var binding: UserReservationsBinding

    // Reloads the list when a reservation is changed elsewhere in the app
    private val reservationChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "com.startrip.io.broadcast.activity_reservation_change" -> viewModel.refresh()
            }
        }
    }

    /**
     * Only the reservation id goes to the detail screen, under the extra key reservationId.
     */
    override fun openReservationDetail(item: ActivityReservationItem) {
        val intent = Intent(this, ActivityReservationDetailActivity::class.java)
            .apply {
                putExtra("reservationId", item.id)
            }
        startActivity(intent)
    }

    override fun openReviewWrite(item: ActivityReservationItem) {
        val intent = Intent(this, ActivityReviewWriteActivity::class.java)
            .apply {
                putExtra("activityId", item.activityID)
                putExtra("title", item.activityTitle)
                putExtra("titleKo", item.activityTitle)
            }
        startActivityForResult(intent, 20011)
        sendEvent(eventSender, "review_write_click")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = UserReservationsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel =
            ViewModelProvider(this, defaultViewModelProviderFactory)[UserReservationsActivityViewModel::class.java]
        controller = UserReservationsController(this)
            .apply { currentLocale = viewModel.getLocale() }

        controller?.let {
            binding.userReservationsRecyclerView
                .apply {
                    setController(it)
                    layoutManager = LinearLayoutManager(this@UserReservationsActivity, RecyclerView.VERTICAL, false)
                    adapter = it.adapter
                }
        }

        // The activity is the lifecycle owner, so updates stop once it is destroyed. Each new
        // PagedList, including one produced by a refresh, replaces the list the controller
        // renders.
        viewModel.reservations.observe(this) { reservations ->
            controller?.submitList(reservations)
        }

        val filter = IntentFilter()
        filter.addAction("com.startrip.io.broadcast.activity_reservation_change")
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. Registration comes
        // after viewModel is assigned because onReceive dereferences it.
        ContextCompat.registerReceiver(this, reservationChangeReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)

    }

    override fun onDestroy() {
        super.onDestroy()
        // The call is wrapped so that an exception from unregistering, such as for a receiver that
        // is not registered, does not escape onDestroy.
        try {
            unregisterReceiver(reservationChangeReceiver)
        } catch (e: Exception) {
        }
    }

    override fun onStart() {
        super.onStart()
        sendEvent(eventSender, "show")
    }
}
