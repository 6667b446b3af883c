/*
 * Shows the user's liked places as a list and handles the actions taken on it. The view model's
 * placeItems feed a list controller bound to the RecyclerView, and the controller calls back into
 * this fragment for item taps, like toggles and the map button. A like toggle passes a login check
 * and goes to the view model, and its result is rebroadcast and logged to analytics. While the
 * fragment is resumed, a receiver turns like broadcasts into likeLiveData values.
 */
package com.io.startrip.users.ui.liked.places

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.FragmentUserTalneRaBinding
import app.ui.items.FilterSortBarModel
import app.util.BroadcastSender
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.service.LoginGuard
import com.io.startrip.ui.places.detail.PlaceDetailActivity
import com.io.startrip.ui.places.models.PlaceLike
import com.io.startrip.users.ui.liked.places.map.UserTalneRaMapActivity
import javax.inject.Inject
import place.ParamTitle
import ui.listeners.ResultListener

class UserTalneRaFragment : UserTalneRaFragmentBase(), ResultListener, FilterSortBarModel.OnActionClickListener {

    @Inject
    lateinit var signInActivityService: LoginGuard

    @Inject
    lateinit var eventSender: AnalyticsTracker

    private lateinit var viewModel: UserTalneRaFragmentViewModel

    override fun onResult(placeId: Int, like: Boolean, item: ParamTitle?) {
        // The like is sent and logged only when requireLogin returns false. The analytics event is
        // logged right away, not after the request completes.
        if(!signInActivityService.requireLogin(trackingId, eventSender)){
            // Observed with the fragment's own lifecycle rather than the view's. Only a result
            // with non-null data is broadcast.
            viewModel.likePlace(placeId, like).observe(this){ p->
                p.data?.let{place->
                   BroadcastSender.broadcastPlaceLike(requireContext(), place)
                }
            }
            eventSender.logEvent(  if(like) "place_like" else "place_unlike",
                trackingId,
                placeId.toString(),
                item?.titleKo
            )
        }
    }

    override fun onActionClick(type: FilterSortBarModel.ActionType) {
        when (type) {
            // Only MAP is handled; every other action type is ignored.
            FilterSortBarModel.ActionType.MAP -> {
                val mapIntent = Intent(requireContext(), UserTalneRaMapActivity::class.java)
                startActivity(mapIntent)
                eventSender.logEvent("map", trackingId)
            }
            else -> {}
        }
    }

    private var epoxyController: UserTalneRaController? = null


    /**
     * Filled by likeReceiver. postValue delivers the value on the main thread whatever thread
     * onReceive runs on.
     */
    val likeLiveData  = MutableLiveData<PlaceLike>()

    private var binding: FragmentUserTalneRaBinding? = null

    private val likeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action ?: null
            when (action) {
                "com.startrip.io.broadcast.like" -> {
                    // An intent without the like extra posts null.
                    val like = intent?.getParcelableExtra<PlaceLike>("like")
                  likeLiveData.postValue(like)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        val filter = IntentFilter().apply {
            addAction("com.startrip.io.broadcast.like")
        }

        // Registered on each resume, while onPause and onStop both unregister. The second
        // unregister throws for a receiver that is no longer registered, so each is wrapped in
        // try.
        context?.let { ContextCompat.registerReceiver(it, likeReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED) }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before any event is logged, since every analytics call in this fragment
        // passes trackingId.
        trackingId = "my_page_likes"
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory)
            .get(UserTalneRaFragmentViewModel::class.java)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated anew for each view. The previous binding is released in onDestroyView.
        binding = FragmentUserTalneRaBinding.inflate(inflater, container, false).apply {

            epoxyController = UserTalneRaController(this@UserTalneRaFragment)

            recyclerView.setController(epoxyController!!)
            val lm = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            recyclerView.layoutManager = lm
            recyclerView.adapter = epoxyController!!.adapter

            // viewLifecycleOwner removes this observer when the view is destroyed, so a recreated
            // view does not leave an earlier observer still active.
            viewModel.placeItems.observe(viewLifecycleOwner) {x ->
                epoxyController?.submitList(x)
            }
        }


        // Non-null here because it was just assigned above.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }



    override fun onItem(placeId: Int, item: ParamTitle?) {
        // The detail screen receives the id under placeId and titleKo under placeName. placeName
        // is null when item is null.
        val intent = Intent(requireContext(), PlaceDetailActivity::class.java).apply {
            putExtra("placeId", placeId)
            putExtra("placeName", item?.titleKo)
        }
        startActivity(intent)
        eventSender.logEvent("place_click", trackingId, placeId.toString(), item?.titleKo)
    }

    override fun onPause() {
        super.onPause()
        try {
            context?.unregisterReceiver(likeReceiver)
        } catch (e: Exception) {

        }
    }

    override fun onStop() {
        super.onStop()
        try {
            context?.unregisterReceiver(likeReceiver)
        } catch (e: Exception) {

        }
    }
}
