/*
 * Shows the user's liked items as a paged vertical list and handles clicks on them. The view
 * model's pagedList feeds onItemsChanged, which hands each list to the controller that drives the
 * RecyclerView. A like click passes a login check and goes to the view model, and any non-null
 * result is rebroadcast. The inner receiver is registered in onResume and unregistered in onPause
 * and onStop, and it turns matching broadcasts into values of selvoriaLikes. The view model must
 * exist after onCreate before onCreateView observes it, and the binding lives only between
 * onCreateView and onDestroyView.
 */
package app.selvoria.paging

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
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import selvoria.SelvoriaClickListener
import selvoria.SelvoriaItem
import app.ui.binding.FragmentUserLikedFennedorBinding
import app.ui.items.FilterSortBarModel
import app.util.BroadcastSender
import com.io.startrip.app.Resource
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.service.LoginGuard
import com.io.startrip.ui.fennedor.detail.SelvoriaDetailActivity
import com.io.startrip.ui.fennedor.models.SelvoriaLike
import com.io.startrip.ui.fennedor.models.SelvoriaLinearItem
import com.io.startrip.users.ui.liked.fennedor.UserLikedFennedorController
import com.io.startrip.users.ui.liked.fennedor.UserLikedFennedorFragmentViewModel
import com.io.startrip.users.ui.liked.fennedor.map.UserLikedFennedorMapActivity
import javax.inject.Inject

class UserLikedFennedorFragment : HiltUserLikedFennedorFragment(), SelvoriaClickListener,
    FilterSortBarModel.OnActionClickListener {
    @Inject
    lateinit var signInActivityService: LoginGuard

    @Inject
    lateinit var eventSender: AnalyticsTracker
    private lateinit var viewModel: UserLikedFennedorFragmentViewModel
    private var controller: UserLikedFennedorController? = null
    private var binding: FragmentUserLikedFennedorBinding? = null

    val selvoriaLikes = MutableLiveData<SelvoriaLike>()
    private val likeReceiver = SelvoriaLikeReceiver()

    private fun onLikeResult(resource: Resource<SelvoriaLike>) {
        // Loading or error results with null data are not broadcast.
        resource.data?.let {
            BroadcastSender.broadcastSelvoriaLike(requireContext(), it)
        }
    }

    override fun onLikeClick(selvoriaItem: SelvoriaItem, isLike: Boolean) {
        // When requireLogin returns true, the like is neither sent to the view model nor logged.
        if (signInActivityService.requireLogin(trackingId, eventSender))
            return
        // The observer is tied to the fragment's lifecycle rather than the view's, and each click
        // observes a new LiveData.
        viewModel.getSelvoriaLikes(selvoriaItem.id, isLike).observe(this) {
            onLikeResult(it)
        }
        // isLike true logs "selvoria_like" and false logs "selvoria_unlike", with the item id and
        // title as extra arguments.
        val eventName = if (isLike) "selvoria_like" else "selvoria_unlike"
        eventSender.logEvent(eventName, trackingId,
            selvoriaItem.id.toString(), selvoriaItem.titleKo)
    }

    override fun onActionClick(type: FilterSortBarModel.ActionType) {
        // Only the MAP action opens a screen; every other action type is ignored.
        when(type) {
            FilterSortBarModel.ActionType.MAP -> {
                startActivity(
                    Intent(
                        requireContext(),
                        UserLikedFennedorMapActivity::class.java,
                    )
                )
                eventSender.logEvent("map", trackingId)
            }
            else -> {}
        }
    }

    override fun onSelvoriaClick(selvoriaItem: SelvoriaItem) {
        val intent = Intent(requireContext(), SelvoriaDetailActivity::class.java)
        intent.putExtra("selvoriaId", selvoriaItem.id)
        intent.putExtra("selvoriaName", selvoriaItem.titleKo)
        // The id and title extras are read by the detail screen, and 10000 is the request code its
        // result returns with.
        startActivityForResult(intent, 10000)
    }

    override fun onResume() {
        super.onResume()
        val filter = IntentFilter()
        // This action must match the one checked in SelvoriaLikeReceiver, or the broadcast is not
        // handled.
        filter.addAction("com.startrip.io.broadcast.like.selvoria")
        // Registered against the host context on each resume; onPause and onStop both unregister it.
        ContextCompat.registerReceiver(requireContext(), likeReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // trackingId must be set here, before any click handler passes it to login checks and
        // analytics.
        trackingId = "my_page_selvoria_likes"
        // Scoped to this fragment, so the same view model survives view recreation.
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory)
            .get(UserLikedFennedorFragmentViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUserLikedFennedorBinding.inflate(inflater, container, false)
        controller = UserLikedFennedorController(this)
        // The controller is attached to the recycler view and also supplies its adapter, so both
        // must come from the same instance.
        binding().recyclerView.setController(controller!!)
        binding().recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding().recyclerView.adapter = controller!!.adapter
        // Observing with viewLifecycleOwner stops list updates once the view is destroyed, before
        // the binding is cleared.
        viewModel.pagedList.observe(viewLifecycleOwner, ::onItemsChanged)
        return binding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy; binding() throws after this until the
        // next onCreateView.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        try {
            // When the fragment is detached, context is null and nothing is unregistered.
            context?.unregisterReceiver(likeReceiver)
        } catch (e: Exception) {
            // The receiver may already have been unregistered.
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // After onPause has run, this second unregister throws IllegalArgumentException, which
            // the catch absorbs.
            context?.unregisterReceiver(likeReceiver)
        } catch (e: Exception) {
            // The receiver may already have been unregistered.
        }
    }

    private fun onItemsChanged(pagedList: PagedList<SelvoriaLinearItem>) {
        // Does nothing while the controller has not yet been created.
        controller?.submitList(pagedList)
    }

    /**
     * Throws NullPointerException if called outside the onCreateView to onDestroyView window.
     */
    private fun binding() = binding!!

    /**
     * Declared inner so it can post into the fragment's selvoriaLikes.
     */
    inner class SelvoriaLikeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Any other action, or a null intent, is ignored.
            when(intent?.action) {
                "com.startrip.io.broadcast.like.selvoria" -> {
                    // Intents without a SelvoriaLike extra are dropped.
                    intent?.getParcelableExtra<SelvoriaLike>("selvoria_like")?.let {
                        // postValue works from any thread; several posts before the main thread
                        // runs deliver only the latest like.
                        selvoriaLikes.postValue(it)
                    }
                }
            }
        }
    }
}
