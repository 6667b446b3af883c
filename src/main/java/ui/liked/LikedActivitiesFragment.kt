/*
 * Shows the user's liked activities in a two-column grid that is fed by the view model's paged
 * list, and handles title taps and like toggles. A tap opens the detail screen and logs an
 * analytics event. A like toggle first passes the login check, then calls getLikes, and any
 * returned data is rebroadcast to the app. A receiver registered in onAttach forwards those like
 * broadcasts into likeLiveData. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package ui.liked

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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.title.listeners.LocalizedTitle
import app.title.listeners.TitleListener
import app.ui.binding.UserLikedActivitiesBinding
import app.util.BroadcastSender
import com.io.startrip.app.BaseFragment
import com.io.startrip.app.Resource
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.service.LoginGuard
import com.io.startrip.ui.activities.detail.ui.ActivityDetailActivity
import com.io.startrip.ui.activities.models.ActivityItem
import com.io.startrip.ui.activities.models.ActivityLike
import com.io.startrip.users.ui.liked.activities.UserLikedActivitiesController
import com.io.startrip.users.ui.liked.activities.UserLikedActivitiesFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LikedActivitiesFragment : HiltLikedActivitiesFragment(), TitleListener {
    @Inject
    lateinit var signInActivityService: LoginGuard
    @Inject
    lateinit var eventSender: AnalyticsTracker
    /**
     * Non-null only from onCreateView until onDestroyView.
     */
    private var binding: UserLikedActivitiesBinding? = null
    private var controller: UserLikedActivitiesController? = null
    private lateinit var viewModel: UserLikedActivitiesFragmentViewModel
    /**
     * Set only by LikeActivityReceiver, through postValue.
     */
    val likeLiveData = MutableLiveData<ActivityLike>()
    private val likeReceiver = LikeActivityReceiver()

    /**
     * Force-unwraps, so calling this outside the binding's lifetime throws NullPointerException.
     */
    private fun getBinding(): UserLikedActivitiesBinding {
        return binding!!
    }


    override fun onTitleClicked(id: Int, title: LocalizedTitle?) {
        // A null title puts a null "activityName" extra into the intent.
        val intent = Intent(requireContext(), ActivityDetailActivity::class.java)
        intent.putExtra("activityId", id)
        intent.putExtra("activityName", title?.titleKo)
        startActivityForResult(intent, 20010)
        sendEvent(
            eventSender,
            "activity_click",
            id.toString(),
            title?.titleKo
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before onTitleUpdated runs, because both the login check and the like event
        // read it.
        trackingId = "my_page_likes"
        viewModel = ViewModelProvider(
            this,
            defaultViewModelProviderFactory
        ).get(UserLikedActivitiesFragmentViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = UserLikedActivitiesBinding.inflate(inflater, container, false)
        val newController = UserLikedActivitiesController(this)
        controller = newController
        newController.currentLocale = viewModel.locale
        controller?.also {
            // One value drives both the controller's span count and the GridLayoutManager, so item
            // spans line up with the grid's two columns.
            val spanCount = 2
            it.setSpanCount(spanCount)
            getBinding().recyclerView.setController(it)
            getBinding().recyclerView.setLayoutManager(GridLayoutManager(this.requireContext(), spanCount, RecyclerView.VERTICAL, false))
            getBinding().recyclerView.setAdapter(it.adapter)
        }
        // The observer is tied to the view lifecycle, so it stops at onDestroyView and a new one
        // is added for each new view instead of stacking up.
        viewModel.pagedList.observe(
            getViewLifecycleOwner(),
            Observer<PagedList<ActivityItem>> { t -> submitItems(t) })
        return getBinding().getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun submitItems(items: PagedList<ActivityItem>?) {
        controller?.submitList(items)
    }

    // Forwards like broadcasts to likeLiveData
    inner class LikeActivityReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Only the like action is handled. Other actions, and a missing "activity_like" extra,
            // are ignored.
            when (intent?.action) {
                "com.startrip.io.broadcast.like.activity" -> {
                    intent.getParcelableExtra<ActivityLike>("activity_like")
                        ?.also {
                            likeLiveData.postValue(it)
                        }
                }
            }
        }
    }

    private fun handleLikeEvent(resource: Resource<ActivityLike>) {
        // Loading or error resources with null data broadcast nothing.
        resource.data?.also {
            BroadcastSender.broadcastActivityLike(
                this.requireContext(),
                it
            )
        }
    }

    override fun onTitleUpdated(id: Int, liked: Boolean, title: LocalizedTitle?) {
        // When requireLogin returns true, the method returns before any request or analytics
        // event.
        if (signInActivityService.requireLogin(trackingId, eventSender)) {
            return
        }
        // Each toggle observes a new LiveData with the fragment as owner, so every observer stays
        // until the fragment is destroyed.
        viewModel.getLikes(id, liked).observe(this, Observer {
            handleLikeEvent(it)
        })
        val eventName = if (liked) "activity_like" else "activity_unlike"
        eventSender.logEvent(eventName, trackingId, id.toString(), title?.titleKo)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both onDestroy and onDetach unregister the receiver. Unregistering an already removed
        // receiver throws IllegalArgumentException, which is swallowed here.
        try {
            context?.unregisterReceiver(likeReceiver)
        } catch (ignored: Exception) {
        }
    }

    override fun onDetach() {
        super.onDetach()
        try {
            context?.unregisterReceiver(likeReceiver)
        } catch (ignored: Exception) {
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        IntentFilter().also {
            it.addAction("com.startrip.io.broadcast.like.activity")
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
            ContextCompat.registerReceiver(context, likeReceiver, it, ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }
}
