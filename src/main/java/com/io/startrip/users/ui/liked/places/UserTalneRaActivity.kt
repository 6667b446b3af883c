/*
 * Screen that lists the places the user has liked, as a paged list fed from
 * UserTalneRaFragmentViewModel. It also keeps like states in sync through a local broadcast. A tap
 * on a like goes through the login guard and then the view model. The like result is rebroadcast,
 * and the activity's receiver pushes each like broadcast into likeLiveData. The map action opens
 * the map screen, and item taps open place details. Each user action is logged to AnalyticsTracker
 * under the trackingId "my_page_likes".
 */
package com.io.startrip.users.ui.liked.places

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.MyPinBinding
import app.ui.items.FilterSortBarModel
import app.util.BroadcastSender
import com.io.startrip.app.Resource
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.service.LoginGuard
import com.io.startrip.ui.places.detail.PlaceDetailActivity
import com.io.startrip.ui.places.models.PlaceLike
import com.io.startrip.users.ui.liked.places.map.UserTalneRaMapActivity
import javax.inject.Inject
import place.ParamTitle
import ui.listeners.ResultListener
import com.io.startrip.ui.places.models.PlaceLinearItem

class UserTalneRaActivity : UserTalneRaActivityBase(), ResultListener,
    FilterSortBarModel.OnActionClickListener {

    @Inject
    lateinit var signInActivityService: LoginGuard

    @Inject
    lateinit var eventSender: AnalyticsTracker
    private lateinit var viewModel: UserTalneRaFragmentViewModel
    private var controller: UserTalneRaController? = null
    private lateinit var binding: MyPinBinding

    /**
     * Holds the latest like change taken from a broadcast, so observers always see the most recent
     * PlaceLike.
     */
    val likeLiveData = MutableLiveData<PlaceLike>()
    /**
     * Reacts only to the like action, and broadcasts without a "like" extra are ignored.
     */
    private val likeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "com.startrip.io.broadcast.like" -> {
                    val data = intent.getParcelableExtra<PlaceLike>("like")
                    if (data != null) {
                        likeLiveData.postValue(data)
                    }
                }
            }
        }
    }

    /**
     * Only acts when requireLogin returns false. The like request is observed with this activity
     * as owner, and the event name follows the new state, for example status=true logs
     * "place_like" with the id as text.
     */
    override fun onResult(id: Int, status: Boolean, title: ParamTitle?) {
        if (!signInActivityService.requireLogin(this.trackingId, eventSender)) {
            viewModel.likePlace(id, status).observe(this) {
                this.handleLikeResult(this, it)
            }

            val event = if (status) "place_like" else "place_unlike"

            eventSender.logEvent(
                event,
                this.trackingId,
                id.toString(),
                title?.titleKo)
        }
    }

    /**
     * MAP is the only action handled here, and every other action type does nothing.
     */
    override fun onActionClick(type: FilterSortBarModel.ActionType) {
        when (type) {
            FilterSortBarModel.ActionType.MAP -> {
                startActivity(Intent(this, UserTalneRaMapActivity::class.java))
                eventSender.logEvent("map", this.trackingId)
            }
            else -> {}
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        sendEvent(eventSender, "back")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = MyPinBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.userTalneRaToolbar)

        // Set before onStart runs, because the "show" event sent there reads trackingId.
        trackingId = "my_page_likes"
        val factory = this.defaultViewModelProviderFactory
        viewModel = ViewModelProvider(this, factory).get(UserTalneRaFragmentViewModel::class.java)

        controller?.let { controller ->
            binding.myPinsRecyclerView.setController(controller)
            binding.myPinsRecyclerView.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
            binding.myPinsRecyclerView.setAdapter(controller.adapter)
        }

        // First access to placeItems creates the paged list inside the view model. Each new page
        // snapshot is handed to the controller.
        viewModel.placeItems.observe(this) {
            submitPagedList(this, it)
        }

        val filter = IntentFilter()
        filter.addAction("com.startrip.io.broadcast.like")
        // Registered as not exported, so other apps cannot deliver like broadcasts to this screen.
        ContextCompat.registerReceiver(this, likeReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guarded so destroy does not throw when the receiver was never registered or is already
        // gone.
        try {
            unregisterReceiver(likeReceiver)
        } catch (e: Exception) {}
    }

    override fun onStart() {
        super.onStart()
        sendEvent(eventSender, "show")
    }

    override fun onItem(id: Int, title: ParamTitle?) {
        val intent = Intent(this, PlaceDetailActivity::class.java)
        intent.putExtra("placeId", id)
        intent.putExtra("placeName", title?.titleKo)
        startActivity(intent)

        eventSender.logEvent(
            "place_click",
            this.trackingId,
            id.toString(),
            title?.titleKo)
    }

    /**
     * Rebroadcasts only when the resource carries data, so loading or error states with null data
     * send nothing.
     */
    private fun handleLikeResult(ctx: UserTalneRaActivity, result: Resource<PlaceLike>) {
        result.data?.let {
            BroadcastSender.broadcastPlaceLike(ctx, it)
        }
    }

    private fun submitPagedList(ctx: UserTalneRaActivity, it: PagedList<PlaceLinearItem>) {
        ctx.controller?.submitList(it);
    }
}
