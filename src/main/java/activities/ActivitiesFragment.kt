/*
 * Shows a paged, sortable list of activities, opens an activity's detail on a title tap, and sends
 * like toggles. The view model's items LiveData feeds onActivitiesLoaded, which hands the list to
 * the controller and stops the refresh spinner. Refreshing and sorting both reload through
 * viewModel.setSort. A successful like result is broadcast, and a receiver registered from
 * onAttach to onDetach posts incoming like broadcasts to likeEvents. The binding exists only
 * between onCreateView and onDestroyView.
 */
package activities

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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import activity.SortSelectModel
import app.util.BroadcastSender
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.celpin.io.Celpin.R
import com.io.startrip.app.BaseFragment
import com.io.startrip.app.Resource
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.service.LoginGuard
import com.io.startrip.ui.activities.detail.ui.ActivityDetailActivity
import com.io.startrip.ui.activities.models.ActivityItem
import com.io.startrip.ui.activities.models.ActivityLike
import com.io.startrip.ui.activities.ui.ActivitiesController
import com.io.startrip.ui.activities.ui.ActivitiesViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ActivitiesBinding
import javax.inject.Inject
import sort.SortOrder
import app.title.listeners.LocalizedTitle
import app.title.listeners.TitleListener

@AndroidEntryPoint
class ActivitiesFragment: HiltFragment(), TitleListener, SortSelectModel.SortClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    @Inject lateinit var signInActivityService: LoginGuard
    @Inject lateinit var eventSender: AnalyticsTracker

    private lateinit var viewModel: ActivitiesViewModel
    private var controller: ActivitiesController? = null
    private var _binding: ActivitiesBinding? = null
    /**
     * This throws if read before onCreateView or after onDestroyView, so only view-lifetime
     * callbacks may use it.
     */
    private val binding: ActivitiesBinding get() = _binding!!

    /**
     * postValue lets onReceive set the value while observers get it on the main thread.
     */
    val likeEvents: MutableLiveData<ActivityLike> = MutableLiveData()
    private val likeReceiver = LikeReceiver()

    private inner class LikeReceiver :
            BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Only the like action is handled. If the extra is absent, null is posted.
            when (intent?.action) {
                "com.startrip.io.broadcast.like.activity" -> {
                    // Forward the like update to observers
                    val like: ActivityLike? = intent?.getParcelableExtra("activity_like")
                    likeEvents.postValue(like)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        _binding = ActivitiesBinding.inflate(inflater, container, false)
        // trackingId is passed to the login check and to analytics events as the screen key.
        trackingId = "activity_home"
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory)
                .get(ActivitiesViewModel::class.java)

        // A new controller is made for each view, and its locale is set before any list is
        // submitted.
        controller = ActivitiesController(this@ActivitiesFragment)
        controller?.currentLocale = viewModel.locale
        controller?.let {
            binding.activitiesRecyclerView.setController(it)

            val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            binding.activitiesRecyclerView.layoutManager = layoutManager
            binding.activitiesRecyclerView.adapter = it.adapter
        }

        binding.swipeRefreshLayout.setOnRefreshListener(this)
        // Observing with viewLifecycleOwner stops delivery at onDestroyView. That matters because
        // onActivitiesLoaded reads binding, which is null after that point.
        viewModel.items.observe(viewLifecycleOwner, Observer(::onActivitiesLoaded))

        // This first onRefresh starts the initial load.
        onRefresh()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onActivitiesLoaded(list: PagedList<ActivityItem>?) {
        controller?.submitList(list)
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun onTitleClicked(id: Int, activity: LocalizedTitle?) {
        val intent = Intent(requireContext(), ActivityDetailActivity::class.java)
        intent.putExtra("activityId", id)
        intent.putExtra("activityTitle", activity?.titleKo)
        startActivityForResult(intent, 20010)

        sendEvent(eventSender, "activity_click", id.toString(), activity?.titleKo)
    }

    override fun onTitleUpdated(id: Int, isChecked: Boolean, activity: LocalizedTitle?) {
        // When requireLogin returns true, the toggle is dropped and no analytics event is sent.
        if (signInActivityService.requireLogin(trackingId, eventSender)) {
            return
        }

        // Each toggle starts a new request, and its result LiveData is observed with the fragment
        // as owner.
        viewModel.observeLike(id,isChecked)
                .observe(this, Observer(::onLikeResult))
        val action = if (isChecked) "activity_like" else "activity_unlike"
        sendEvent(eventSender, action, id.toString(), activity?.titleKo)
    }

    private fun onLikeResult(place: Resource<ActivityLike>) {
        // A result whose data is null is ignored, so nothing is broadcast for it.
        val placeLike = place.data

        if (placeLike != null) {
            BroadcastSender.broadcastActivityLike(requireContext(), placeLike)
        }
    }

    override fun onRefresh() {
        // A refresh calls setSort with null, the same call the initial load makes.
        viewModel.setSort(null)
    }

    override fun onSortSelected(sort: SortOrder) {
        val dialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
        dialog.title(R.string.sort_descriptor_select)
        dialog.cornerRadius(16f)
        // Rows are assumed to follow SortOrder's constant order. A sort with ordinal 2 preselects
        // the third row, and picking row 0 maps back through fromIndex(0).
        dialog.listItemsSingleChoice(items = SortOrder.getSortDescriptors(requireContext()),
                initialSelection = sort.ordinal) { dlg, index, text ->
            // Set the sort event
            controller?.activitySort = SortOrder.fromIndex(index)
            viewModel.setSort(SortOrder.fromIndex(index))

            // The chosen sort's sortKey is logged as the event name.
            eventSender.logEvent(SortOrder.fromIndex(index).sortKey, trackingId)
        }
        dialog.show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Register the receiver
        val filter = IntentFilter().apply {
            addAction("com.startrip.io.broadcast.like.activity")
        }
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering this action to the receiver.
        ContextCompat.registerReceiver(context, likeReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onDetach() {
        super.onDetach()

        // Unregister the like receiver
        try {
            // unregisterReceiver throws if the receiver is not registered. Any exception is
            // swallowed so detaching never fails here.
            context?.unregisterReceiver(likeReceiver)
        } catch (e: java.lang.Exception) {
            // Nothing to do here
        }
    }
}
