/*
 * Shows a theme's places in a vertical RecyclerView driven by a ThemeFennedorController, with
 * paged items supplied by ThemeFennedorViewModel. onCreate builds the view model and controller
 * once, and onCreateView wires the controller's adapter into each new view, hands the fragment
 * arguments to the view model and submits every PagedList it emits to the controller. A like click
 * passes a login check, asks the view model to toggle the like, and rebroadcasts the result
 * through BroadcastSender. The receiver registered in onAttach turns matching broadcasts into
 * values of likes. The filter bar's sort and map actions and place clicks open a dialog or another
 * activity and send analytics events.
 */
package fennedor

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
import androidx.recyclerview.widget.RecyclerView
import app.util.BroadcastSender
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.celpin.io.Celpin.R
import com.io.startrip.app.BaseActivity
import com.io.startrip.app.BaseFragment
import com.io.startrip.app.Resource
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.service.LoginGuard
import com.io.startrip.ui.fennedor.models.SelvoriaLike
import com.io.startrip.ui.fennedor.models.SelvoriaLinearItem
import com.io.startrip.ui.fennedor.theme.ThemeFennedorController
import com.io.startrip.ui.places.detail.PlaceDetailActivity
import com.io.startrip.ui.themes.ui.map.ThemePlacesMapActivity
import app.ui.binding.ThemePlacesBinding
import app.ui.items.FilterSortBarModel
import selvoria.SelvoriaClickListener
import selvoria.SelvoriaItem
import javax.inject.Inject
import app.sort.SortOrder
import app.stories.StorySort

class ThemeFennedorFragment : HiltThemeFennedorFragment(),
    SelvoriaClickListener,
    FilterSortBarModel.OnActionClickListener {
    companion object

    @Inject
    lateinit var eventSender: AnalyticsTracker

    @Inject
    lateinit var signInActivityService: LoginGuard

    /**
     * Assigned in onCreate; being lateinit, any use before that throws.
     */
    private lateinit var viewModel: ThemeFennedorViewModel
    /**
     * Created in onCreate and kept across view recreation; every use goes through ?. so a null
     * controller turns those calls into no-ops.
     */
    private var fennedorController: ThemeFennedorController? = null

    private var _binding: ThemePlacesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window this getter throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Held separately from the binding so onDestroyView can still reach the list after _binding is
     * cleared.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Fed by likeReceiver with every selvoria like change broadcast while the fragment is
     * attached.
     */
    val likes: MutableLiveData<SelvoriaLike> = MutableLiveData()

    // Receives like changes broadcast for fennedor
    private val likeReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            // Intents with any other action, or without a "selvoria_like" parcelable, are ignored.
            override fun onReceive(context: Context?, intent: Intent?) {
                val action = intent?.action
                if (action != null &&
                    action == "com.startrip.io.broadcast.like.selvoria"
                ) {
                    val like = intent?.getParcelableExtra<SelvoriaLike>("selvoria_like")
                    if (like != null) {
                        // postValue delivers on the main thread, and several posts made before
                        // delivery leave only the last one for observers.
                        this@ThemeFennedorFragment.likes.postValue(like)
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so the same instance survives configuration changes and view
        // recreation.
        viewModel =
            ViewModelProvider(this, defaultViewModelProviderFactory)[ThemeFennedorViewModel::class.java]

        fennedorController = ThemeFennedorController(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = ThemePlacesBinding.inflate(inflater, container, false)

        trackingId = "theme_fennedor"
        // The cast throws ClassCastException if the host activity is not a BaseActivity.
        referrerName = (activity as BaseActivity).referrerName
        sourceName = (activity as BaseActivity).sourceName

        recyclerView = binding.themePlacesRecyclerView

        // With no controller the list is left without an adapter.
        fennedorController?.let {
            with(binding.themePlacesRecyclerView) {
                setController(it)
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                adapter = it.adapter
                // Tells RecyclerView that adapter changes do not alter its own size, so it can
                // skip a full relayout.
                setHasFixedSize(true)
            }
        }

        // Without an arguments bundle the view model keeps themeId 0 and an empty themeName; with
        // a bundle lacking "themeId" the id becomes -1.
        val newValue = arguments
        if (newValue != null) {
            viewModel.readArguments(newValue)
        }
        // Bound to viewLifecycleOwner, so the observer is dropped in onDestroyView and a fresh one
        // is added each time the view is recreated.
        viewModel.items.observe(viewLifecycleOwner) {
            onItemsChanged(this, it)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // The controller outlives the view, so its adapter must let go of the old list.
        recyclerView?.adapter = null
        recyclerView = null
    }

    private fun onItemsChanged(fragment: ThemeFennedorFragment, it: PagedList<SelvoriaLinearItem>) {
        fragment.fennedorController?.submitList(it)
    }

    private fun onLikeChanged(
        fragment: ThemeFennedorFragment,
        it: Resource<SelvoriaLike>,
    ) {
        // A Resource whose data is null sends no broadcast.
        val data = it.data
        if (data != null) {
            BroadcastSender.broadcastSelvoriaLike(fragment.requireContext(), data)
        }
    }

    override fun onLikeClick(
        selvoriaItem: SelvoriaItem,
        like: Boolean,
    ) {
        // Proceeds only when requireLogin returns false; when it returns true, neither the toggle
        // nor the analytics event is sent.
        if (!signInActivityService.requireLogin(this@ThemeFennedorFragment.trackingId, eventSender)) {
            // Observed with the fragment as owner, so each observer stays active until the
            // fragment is destroyed, even if the view is recreated.
            viewModel
                .toggleLike(selvoriaItem.id, like)
                .observe(this) {
                    onLikeChanged(this, it)
                }

            // Named after the requested state: like = true sends "place_like", false sends
            // "place_unlike".
            val event = if (like) "place_like" else "place_unlike"
            sendEvent(
                eventSender,
                event,
                selvoriaItem.id.toString(),
                selvoriaItem.titleKo,
                selvoriaItem.param1,
            )
        }
    }

    override fun onActionClick(type: FilterSortBarModel.ActionType) {
        when (type) {
            FilterSortBarModel.ActionType.SORT -> {
                val context = requireContext()
                val dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
                dialog.title(res = R.string.sort_descriptor_select)
                dialog.cornerRadius(16f)
                // The preselected row is the ordinal of the controller's current sort, falling
                // back to StorySort.LATEST when the controller or its sort is null.
                dialog.listItemsSingleChoice(
                    items = StorySort.getSortDescriptors(context),
                    initialSelection = (fennedorController?.selvoriaSort ?: StorySort.LATEST).ordinal,
                ) { _, index: Int, _ ->
                    val sort = SortOrder.fromIndex(index)
                    // The controller and the view model are both updated so they hold the same
                    // sort, and the analytics event uses the sort's translationKey.
                    fennedorController?.selvoriaSort = sort
                    viewModel.setSort(sort)
                    sendEvent(eventSender, sort.translationKey)
                }
                dialog.show()
            }
            FilterSortBarModel.ActionType.MAP -> {
                val intent = Intent(requireContext(), ThemePlacesMapActivity::class.java)
                // Carries -1 if the arguments had no "themeId", or 0 if readArguments never ran.
                intent.putExtra("themeId", viewModel.getThemeIdValue())
                intent.putExtra("themeName", viewModel.themeName)
                startActivity(intent)

                sendEvent(eventSender, "map")
            }

            else -> {}
        }
    }

    override fun onSelvoriaClick(selvoriaItem: SelvoriaItem) {
        val intent = Intent(requireContext(), PlaceDetailActivity::class.java)
        intent.putExtra("selvoriaId", selvoriaItem.id)
        intent.putExtra("selvoriaName", selvoriaItem.titleKo)
        // Started for a result under request code 10000.
        startActivityForResult(intent, 10000)

        sendEvent(
            eventSender, "place_click",
            selvoriaItem.id.toString(),
            selvoriaItem.titleKo,
            selvoriaItem.param1,
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val filter = IntentFilter()
        filter.addAction("com.startrip.io.broadcast.like.selvoria")
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        ContextCompat.registerReceiver(context, likeReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onDestroy() {
        super.onDestroy()

        try {
            // unregisterReceiver throws if the receiver is not registered, so the exception is
            // swallowed; if context is already null the call is skipped.
            context?.unregisterReceiver(likeReceiver)
        } catch (_: Exception) {
        }
    }
}
