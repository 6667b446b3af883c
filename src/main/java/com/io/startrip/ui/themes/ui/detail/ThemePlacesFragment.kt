/*
 * Shows a theme's places in a RecyclerView through a ThemePlacesController, which receives the
 * view model's places LiveData. It also handles sort, map, like and item clicks. newInstance
 * stores the theme arguments, and onCreateView passes them to the view model before the list is
 * observed. Like toggles go through the login check, then the view model, and a successful result
 * is broadcast. A receiver registered in onAttach and unregistered in onDestroy posts incoming
 * likes to likeLiveData. The binding exists only between onCreateView and onDestroyView.
 */
package com.io.startrip.ui.themes.ui.detail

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
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ThemePlacesBinding
import app.ui.items.FilterSortBarModel
import app.stories.StorySort
import app.util.BroadcastSender
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.celpin.io.Celpin.R
import com.io.startrip.app.BaseActivity
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.service.LoginGuard
import com.io.startrip.ui.places.detail.PlaceDetailActivity
import com.io.startrip.ui.places.models.PlaceLike
import com.io.startrip.ui.themes.ui.map.ThemePlacesMapActivity
import javax.inject.Inject
import place.ParamTitle
import sort.SortOrder
import ui.listeners.ResultListener

class ThemePlacesFragment : ThemeDetailHiltFragment(), ResultListener, FilterSortBarModel.OnActionClickListener {

    @Inject
    lateinit var eventSender: AnalyticsTracker

    @Inject
    lateinit var signInActivityService: LoginGuard

    private lateinit var viewModel: ThemePlacesFragmentViewModel
    private var controller: ThemePlacesController? = null
    private var binding: ThemePlacesBinding? = null
    /**
     * This throws if read before onCreateView or after onDestroyView, because binding is null
     * then.
     */
    private val getBinding get() = binding!!

    // --------------------------------------------------
    // ResultListener
    // --------------------------------------------------

    override fun onResult(position: Int, liked: Boolean, item: ParamTitle?) {
        // The like goes ahead only when requireLogin returns false; otherwise nothing is sent or
        // tracked.
        if (!signInActivityService.requireLogin(trackingId, eventSender)) {
            // The fragment, not the view, is the lifecycle owner here. Only a result with non-null
            // data is broadcast.
            viewModel.observePlaceLikes(position, liked).observe(this) { res -> res.data?.let {
                BroadcastSender.broadcastPlaceLike(requireContext(), it) } }
            sendEvent(eventSender, if (liked) "place_like" else "place_unlike", position.toString(), item?.titleKo, item?.param1)
        }
    }

    // --------------------------------------------------
    // -- Events
    // --------------------------------------------------

    override fun onActionClick(type: FilterSortBarModel.ActionType) {
        when (type) {
            FilterSortBarModel.ActionType.SORT -> {
                requireContext().let {
                    MaterialDialog(it,
                        BottomSheet(LayoutMode.WRAP_CONTENT)).show {
                        title(R.string.sort_descriptor_select)
                        cornerRadius(16f)
                        // The current sort's ordinal preselects a row, with LATEST used when there
                        // is no controller. The chosen index is mapped back with
                        // SortOrder.fromIndex, so the descriptor list and the enum order are read
                        // as the same order. The choice updates both the controller and the view
                        // model.
                        listItemsSingleChoice(items = StorySort.getSortDescriptors(it), initialSelection =
                            (controller?.placeSort ?: SortOrder.LATEST).ordinal,
                            selection = { _, index, _ ->
                                controller?.placeSort = SortOrder.fromIndex(index)
                                viewModel.setSort(SortOrder.fromIndex(index))
                                sendEvent(eventSender, SortOrder.fromIndex(index).sortKey)
                            }
                        )
                    }
                }
            }
            FilterSortBarModel.ActionType.MAP -> {
                with(Intent(requireContext(), ThemePlacesMapActivity::class.java)) {
                    // The map screen gets the view model's current type, theme id and theme name.
                    putExtra("placeType", viewModel.placeType)
                    putExtra("themeId", viewModel.themeId)
                    putExtra("themeName", viewModel.themeName)
                    startActivity(this)
                }
                sendEvent(eventSender, "map")
            }
            else -> {}
        }
    }

    // --------------------------------------------------
    // -- Receivers
    // --------------------------------------------------

    private val likeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Only the like action is handled; a null intent or any other action does nothing.
            when (intent?.action) {
                "com.startrip.io.broadcast.like" -> {
                    // A missing or null like extra posts nothing.
                    intent.getParcelableExtra<PlaceLike?>("like")?.let {
                        likeLiveData.postValue(it) } }
            }
        }
    }
    /**
     * Holds the most recent PlaceLike received by likeReceiver. postValue delivers it on the main
     * thread.
     */
    val likeLiveData = MutableLiveData<PlaceLike?>()

    companion object {
        fun newInstance(themeId: Int, themeName: String, placeType: String) = ThemePlacesFragment().apply {
            // onCreateView later hands these keys to viewModel.readArguments.
            arguments = Bundle().apply {
                putInt("themeId", themeId)
                putString("themeName", themeName)
                putString("placeType", placeType)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val filter = IntentFilter().apply {
            addAction("com.startrip.io.broadcast.like")
        }
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering to this receiver. It stays
        // registered from onAttach until onDestroy, so it lives longer than the view.
        ContextCompat.registerReceiver(context, likeReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    // --------------------------------------------------
    // -- Lifecycle
    // --------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, so it survives view recreation.
        viewModel = ViewModelProvider(this,
            defaultViewModelProviderFactory).get(ThemePlacesFragmentViewModel::class.java)
        // The controller is created once per fragment and attached again to each new RecyclerView
        // in onCreateView.
        controller = ThemePlacesController(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {

        binding = ThemePlacesBinding.inflate(inflater, container, false)
        // The tracking fields are set here, before any click can send an event that uses them.
        trackingId = "theme_detail_places"
        // This cast throws if the host activity is not a BaseActivity.
        referrerName = (activity as BaseActivity).referrerName
        sourceName = (activity as BaseActivity).sourceName

        controller?.let {
            getBinding.themePlacesRecyclerView.setController(it)
            getBinding.themePlacesRecyclerView.layoutManager = LinearLayoutManager(requireContext(),
                RecyclerView.VERTICAL, false)
            getBinding.themePlacesRecyclerView.adapter = it.adapter
        }
        arguments?.let { viewModel.readArguments(it) }
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so no
        // list is submitted while there is no view.
        viewModel.places.observe(viewLifecycleOwner) { controller?.submitList(it) }

        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the references to the destroyed view hierarchy.
        binding = null
    }

    override fun onItem(position: Int, item: ParamTitle?) {
        with(Intent(requireContext(), PlaceDetailActivity::class.java)) {
            // The position argument is sent as the placeId extra and reused as the event label
            // below.
            putExtra("placeId", position)
            putExtra("placeName", item?.titleKo)
            startActivityForResult(this, 10000)
        }
        sendEvent(eventSender, "place_click", position.toString(), item?.titleKo, item?.param1)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Errors from unregistering, such as when the receiver is not registered, are ignored.
        try { context?.unregisterReceiver(likeReceiver) }
        catch (e: Exception){}
    }
}
