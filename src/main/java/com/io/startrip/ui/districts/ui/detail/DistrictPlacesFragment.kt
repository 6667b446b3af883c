/*
 * Shows a district's places as a paged list in an Epoxy-style controller, with a bottom-sheet
 * theme filter and a sort picker. The view model reads the fragment arguments, then its theme and
 * place LiveData feed the two controllers while the view exists. Tapping a place opens its detail
 * screen. A like toggle first passes a login check, then calls the view model and rebroadcasts the
 * resulting PlaceLike. A receiver registered from attach to detach turns like broadcasts into
 * placeLikeLiveData values.
 */
package com.io.startrip.ui.districts.ui.detail

import android.annotation.SuppressLint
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
import androidx.recyclerview.widget.GridLayoutManager
import app.util.BroadcastSender
import com.afollestad.materialdialogs.DialogBehavior
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.celpin.io.Celpin.R
import com.io.startrip.app.BaseActivity
import com.io.startrip.app.Resource
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.service.LoginGuard
import com.io.startrip.ui.places.detail.PlaceDetailActivity
import com.io.startrip.ui.places.models.PlaceLike
import com.io.startrip.ui.themes.models.Theme
import javax.inject.Inject
import app.ui.binding.DistrictPlacesBinding
import app.ui.binding.ThemeSelectBinding
import ui.listeners.ResultListener
import retrofit2.Response as ApiResponse
import place.ParamTitle
import sort.SortOrder
import com.io.startrip.ui.places.models.PlaceLinearItem
import app.ui.items.FilterSortBarModel
import app.stories.StorySort
import app.theme.listeners.ThemeSelectionListener

/**
 * Acts as the listener for theme picks, filter/sort bar actions and place row callbacks, so the
 * controllers built with `this` call back into these overrides.
 */
class DistrictPlacesFragment : DistrictPlacesFragmentBase(),
    ThemeSelectionListener,
    FilterSortBarModel.OnActionClickListener,
    ResultListener {

    @Inject
    lateinit var signInActivityService: LoginGuard

    @Inject
    lateinit var eventSender: AnalyticsTracker

    private lateinit var viewModel: DistrictPlacesFragmentViewModel
    private lateinit var controller: DistrictPlacesController
    private lateinit var themeSelectController: DistrictPlacesThemeSelectController

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: DistrictPlacesBinding? = null

    /**
     * Throws if used outside that window, so callbacks that can run after the view is gone must
     * not touch it.
     */
    private val b: DistrictPlacesBinding
        get() = binding!!

    // Like
    val placeLikeLiveData = MutableLiveData<PlaceLike>()
    /**
     * Reacts only to the like action. postValue lets a value be posted from any thread. A null
     * intent or a missing "like" extra posts nothing.
     */
    private val likeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            when (intent?.action) {
                "com.startrip.io.broadcast.like" -> {
                    intent?.getParcelableExtra<PlaceLike>("like")?.let {
                        placeLikeLiveData.postValue(it)
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registered against the attaching context as not exported, so broadcasts from other apps
        // cannot reach it. It stays active for as long as the fragment is attached, not only while
        // its view exists.
        IntentFilter().let {
            it.addAction("com.startrip.io.broadcast.like")
            ContextCompat.registerReceiver(context, likeReceiver, it, ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so it survives view recreation. The two controllers are also
        // built once here and are reattached to each new view.
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory)[DistrictPlacesFragmentViewModel::class.java]
        controller = DistrictPlacesController(this)
        themeSelectController = DistrictPlacesThemeSelectController(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DistrictPlacesBinding.inflate(inflater, container, false)

        // Both casts throw a ClassCastException if the host activity is not a BaseActivity.
        trackingId = "district_detail"
        referrerName = (activity as BaseActivity).referrerName
        sourceName = (activity as BaseActivity).sourceName
        viewModel.let { vm ->
            arguments?.let {
                // This must run before themeType is copied into the controller below, because
                // themeType comes from these arguments.
                vm.readArguments(it)
            }

            // Observers tied to viewLifecycleOwner are removed in onDestroyView and added again
            // for each new view, so none outlive the binding.
            vm.getThemes().observe(viewLifecycleOwner) {
                onThemesLoaded(result = it)
            }

            controller.themeType = vm.themeType

            vm.getPlaces().observe(viewLifecycleOwner) { submitted ->
                onPlacesSubmitted(submitted)
            }
        }

        b.districtPlacesRecyclerView.setController(controller)
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()

        // Unregister receiver
        try {
            // Unregisters through the current context. If the context is null, nothing is
            // unregistered.
            context?.unregisterReceiver(likeReceiver)
        } catch (e: Exception) {
            // 리시버가 등록되지 않았을 경우 예외 처리
        }
    }

    @SuppressLint("CheckResult")
    private fun onPlaceLoaded(result: Resource<PlaceLike>) {
        // Only a Resource carrying data triggers the broadcast. Loading or error states with null
        // data are ignored.
        result.data?.let {
            BroadcastSender.broadcastPlaceLike(requireContext(), it)
        }
    }

    override fun onThemeSelected(theme: Theme) {
        sendEvent(eventSender, "theme_click", theme.id.toString(), theme.nameKo)
    }

    // ViewModel
    private fun onThemesLoaded(result: Resource<ApiResponse<List<Theme>>>) {
        result.data?.let {
            // A response with a null body clears the theme grid to an empty list rather than
            // keeping the old themes.
            themeSelectController.themes = it.body() ?: listOf()
        }
    }

    override fun onItem(id: Int, title: ParamTitle?) {
        // Passes the place id and its Korean title to the detail screen and starts it with request
        // code 10000.
        val intent = Intent(requireContext(), PlaceDetailActivity::class.java)
        intent.putExtra("placeId", id)
        intent.putExtra("placeName", title?.titleKo)
        startActivityForResult(
            intent,
            10000
        )

        sendEvent(eventSender, "place_click", id.toString(), title?.titleKo)
    }

    override fun onActionClick(type: FilterSortBarModel.ActionType) {
        when (type) {
            FilterSortBarModel.ActionType.FILTER -> {
                showThemeSelectDialog()
            }
            FilterSortBarModel.ActionType.SORT -> {
                // The initial selection is the ordinal of the current sort, and a tap maps the row
                // index back with SortOrder.fromIndex. This relies on the descriptor list being in
                // SortOrder order. For example, tapping row 1 yields fromIndex(1), which updates
                // the controller and the view model and logs that sort's sortKey.
                requireContext().let { context ->
                    MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
                        title(R.string.sort_descriptor_select)
                        cornerRadius(16f)
                        listItemsSingleChoice(
                            items = StorySort.getSortDescriptors(
                                context
                            ),
                            initialSelection = controller.placeSort.ordinal,
                            selection = { _, index, _ ->
                                val sort = SortOrder.fromIndex(index)
                                controller.placeSort = sort

                                viewModel.set(sort)

                                sendEvent(eventSender, sort.sortKey)
                            }
                        )
                    }
                }
            }
            else -> {
            }
        }
    }

    // Dialog
    @SuppressLint("CheckResult")
    private fun showThemeSelectDialog(height: DialogBehavior = BottomSheet(LayoutMode.WRAP_CONTENT)) {
        // Edits happen on a copy of the view model's themes. The view model changes only when the
        // done button is pressed, so dismissing the sheet any other way discards the picks.
        MaterialDialog(requireContext(), height).show {
            customView(
                R.layout.view_district_places_theme_select,
                scrollable = false,
                noVerticalPadding = true,
                horizontalPadding = false
            )
            setPeekHeight(res = R.dimen.peek_height)
            cornerRadius(30f)

            with(ThemeSelectBinding.bind(getCustomView())) {
                themeSelectTextView.text = viewModel.themeType.getSelectTitle(resources)

                // The span count and the grid's column count are both 4 and need to stay equal for
                // the cells to size correctly.
                themeSelectController.spanCount = (4)
                themeSelectController.selectedThemes = (viewModel.themes.toMutableSet())

                themeSelectRecyclerView.setController(themeSelectController)
                themeSelectRecyclerView.layoutManager = (GridLayoutManager(requireContext(), 4))
                themeSelectRecyclerView.adapter = (themeSelectController.adapter)

                themeSelectButton.setText("${viewModel.themeType.getTabTitle(resources)} ${getString(R.string.select_done)}")
                themeSelectButton.setOnClickListener {
                    // Converting to a list fixes one order for both joins, so ids and names line
                    // up. For example, themes 3 and 7 give "3,7" and their names joined the same
                    // way.
                    themeSelectController.selectedThemes.toList().let { themes ->
                        viewModel.setSelectedThemes(themes.toSet())
                        sendEvent(
                            eventSender,
                            "theme_set_completed",
                            themes.map { theme -> theme.id }.joinToString(","),
                            themes.map { theme -> theme.nameKo }.joinToString(",")
                        )
                    }
                    dismiss()
                }
            }
        }
    }

    private fun onPlacesSubmitted(submitted: PagedList<PlaceLinearItem>) {
        controller.submitList(submitted)
    }

    override fun onResult(id: Int, isLiked: Boolean, place: ParamTitle?) {
        // When requireLogin returns true, the like is neither sent nor logged.
        if (signInActivityService.requireLogin(trackingId, eventSender)) {
            return
        }

        // This observes with the fragment itself, not the view lifecycle. Each like tap adds a new
        // observer on the LiveData that observePlaceLike returns.
        viewModel.observePlaceLike(id, isLiked).observe(this) {
            onPlaceLoaded(it)
        }

        // The event name follows the requested state: true logs "place_like" and false logs
        // "place_unlike".
        val event = if (isLiked) "place_like" else "place_unlike"
        sendEvent(eventSender, event, id.toString(), place?.titleKo)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * [DistrictPlacesFragment] using the provided parameters.
         *
         * @return A new instance of fragment DistrictPlacesFragment.
         */
        fun newInstance(districtId: Int, districtName: String, themeType: String) =
            DistrictPlacesFragment().apply {
                // This bundle is what onCreateView hands to viewModel.readArguments.
                arguments = Bundle().apply {
                    putInt("districtId", districtId)
                    putString("districtName", districtName)
                    putString("themeType", themeType)
                }
            }
    }
}
