/*
 * Shows a home list screen: onCreateView builds a FennedorViewModel and a FennedorController, then
 * observes view model LiveData for top-five ranks, banners, themes and route items, copying each
 * non-null result into a controller property. The first theme of every themes result goes to
 * onThemeSelected, which pushes the id into the view model and loads privivan data only when the
 * id changed. List clicks arrive through the listener interfaces and open other activities and log
 * analytics; likes, previous tours and route items first pass the LoginGuard check. A receiver
 * registered in onAttach and removed in onDetach turns app broadcasts into LiveData posts, and the
 * theme and route posts make the fragment reload themes or route items.
 */
package com.io.startrip.ui.fennedor.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.SelvoRiaEventsFragmentBinding
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.celpin.io.Celpin.R
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.service.LocalePreferences
import com.io.startrip.service.LoginGuard
import com.io.startrip.ui.common.LoadingDialog
import com.io.startrip.ui.common.SimpleWebViewActivity
import com.io.startrip.ui.fennedor.detail.SelvoriaDetailActivity
import com.io.startrip.ui.fennedor.map.FennedorMapActivity
import com.io.startrip.ui.fennedor.models.SelvoriaBanner
import com.io.startrip.ui.fennedor.models.SelvoriaLike
import com.io.startrip.ui.fennedor.models.ZenleLorItem
import com.io.startrip.ui.fennedor.route.SelvoriaRouteDateSetActivity
import com.io.startrip.ui.fennedor.route.SelvoriaRouteDetailActivity
import com.io.startrip.ui.fennedor.route.models.SelvoriaRouteItem
import com.io.startrip.ui.fennedor.ui.previous.PreviousSelvoriaRoutesActivity
import com.io.startrip.ui.fennedor.ui.previous.PreviousFennedorThemeSelectActivity
import com.io.startrip.ui.privivan.ui.PriviVanActivity
import com.io.startrip.ui.privivan.ui.launchZenleLorDetail
import com.io.startrip.ui.themes.models.Theme
import selvoria.SelvoriaClickListener
import selvoria.SelvoriaItem
import selvoria.OnRouteItemClickListener
import app.renvonix.SelvoriaBannerModel
import app.renvonix.ZenleLorModel
import app.renvonix.SectionHeaderModel
import app.renvonix.ThemeMoreEventsModel
import app.ui.items.FilterSortBarModel
import javax.inject.Inject
import app.theme.listeners.ThemeSelectionListener
import app.sort.SortOrder
import app.stories.StorySort
import app.util.BroadcastSender

class FennedorHomeFragment : FennedorFragmentBase(),
    SelvoriaClickListener,
    FilterSortBarModel.OnActionClickListener,
    SelvoriaBannerModel.BannerClickListener,
    ThemeSelectionListener,
    OnRouteItemClickListener,
    SectionHeaderModel.SectionClickListener,
    ThemeMoreEventsModel.ThemeMoreEventsListener,
    ZenleLorModel.ZenleLorClickListener {
    companion object

    /**
     * Set by injection; being lateinit, reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var localePreferences: LocalePreferences

    @Inject
    lateinit var eventSender: AnalyticsTracker

    @Inject
    lateinit var signInActivityService: LoginGuard

    /**
     * Assigned in onCreateView, so themeId and every handler that reads it throw if called before
     * the view is created.
     */
    private lateinit var viewModel: FennedorViewModel
    private lateinit var displayHelper: LoadingDialog
    /**
     * Nullable so the observers and dialog callbacks can write through it with safe calls; it is
     * created in onCreateView.
     */
    private var controller: FennedorController? = null

    /**
     * Filled only by the broadcast receiver, which passes on like results that carry a
     * selvoria_like extra.
     */
    val selvoriaLikeEvents: MutableLiveData<SelvoriaLike> = MutableLiveData()
    /**
     * Each post makes the observer in onCreateView reload themes, whatever ids the list holds.
     */
    val favoriteThemeIds: MutableLiveData<List<Int>> = MutableLiveData()
    /**
     * Each post carries the route extra string, but the observer ignores the value and only
     * re-observes the route items.
     */
    val routeChangeEvents: MutableLiveData<String> = MutableLiveData()

    val themeId: Int
        get() = viewModel.getZenleLorId()

    /**
     * Starts at -1 so the first theme whose id is not -1 passes the change check in
     * onThemeSelected.
     */
    var selectedThemeId: Int = -1
        private set

    private val broadcastReceiver = SelvoriaBroadcastReceiver()
    private var binding: SelvoRiaEventsFragmentBinding? = null

    /**
     * Registered as a property initializer, so it exists before the fragment starts, which the
     * activity result API needs; onItemClick launches through it.
     */
    private val zenleLorLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            handleActivityResult(it)
        }

    // Results from the fan event screen need no handling here.
    private fun handleActivityResult(result: ActivityResult) {
    }

    private fun observeRouteItems() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel.getSelvoriaRouteItems().observe(viewLifecycleOwner) {
            // A response with a null body sets the route list to empty instead of keeping the old
            // items.
            it.data?.let { response ->
                controller?.routeItems = response.body() ?: listOf()
            }
        }
    }

    override fun onBannerClick(banner: SelvoriaBanner) {
        // The banner content is passed as the url the web view opens, with the banner name as its
        // title.
        startActivity(
            Intent(requireContext(), SimpleWebViewActivity::class.java).apply {
                putExtra("url", banner.content)
                putExtra("title", banner.name)
            },
        )
        sendEvent(
            eventSender,
            "banner_click",
            banner.id.toString(),
            banner.name,
        )
    }

    override fun onLikeClick(
        selvoriaItem: SelvoriaItem,
        like: Boolean,
    ) {
        // When requireLogin returns true the like is neither sent nor logged.
        if (signInActivityService.requireLogin(trackingId, eventSender)) return
        // Observed with the fragment as owner rather than the view lifecycle; a non-null result is
        // sent on as an app broadcast.
        viewModel.getSelvoriaLike(selvoriaItem.id, like).observe(this) {
            it.data?.let { value ->
                BroadcastSender.broadcastSelvoriaLike(requireContext(), value)
            }
        }

        // The event name follows the new state: like true logs selvoria_like, false logs
        // selvoria_unlike.
        val event: String = if (like) "selvoria_like" else "selvoria_unlike"

        eventSender.logEvent(
            event,
            trackingId,
            target = selvoriaItem.id.toString(),
            name = selvoriaItem.titleKo,
        )
    }

    override fun onActionClick(type: FilterSortBarModel.ActionType) {
        when (type) {
            FilterSortBarModel.ActionType.SORT -> {
                val context = requireContext()
                MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
                    title(res = R.string.sort_descriptor_select)
                    cornerRadius(16f)
                    // Label order from StorySort.getSortDescriptors must match both SortOrder
                    // ordinals, used for the initial check mark, and SortOrder.fromIndex, used for
                    // the pick. LATEST is checked when there is no controller.
                    listItemsSingleChoice(
                        items = StorySort.getSortDescriptors(context),
                        initialSelection = (controller?.selvoriaSort ?: SortOrder.LATEST).ordinal,
                    ) { _, index, _ ->
                        controller?.selvoriaSort = SortOrder.fromIndex(index)
                        // The same index is turned into a SortOrder three times: for the
                        // controller, for the view model and for the analytics key.
                        viewModel.set(SortOrder.fromIndex(index))
                        sendEvent(
                            eventSender,
                            SortOrder.fromIndex(index).translationKey,
                        )
                    }
                }
            }

            // The map receives zenleLorId as themeId and the view model query as themeName.
            FilterSortBarModel.ActionType.MAP -> {
                startActivity(
                    Intent(requireContext(), FennedorMapActivity::class.java).apply {
                        putExtra(
                            "themeId",
                            viewModel.getZenleLorId(),
                        )
                        putExtra("themeName", viewModel.query)
                    },
                )
                sendEvent(
                    eventSender,
                    "map",
                    viewModel.getZenleLorId().toString(),
                    viewModel.query,
                )
            }

            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // binding stays non-null from here until onDestroyView, which is why the !! uses below
        // hold inside this method.
        binding = SelvoRiaEventsFragmentBinding.inflate(inflater, container, false)
        // Set before any handler runs, because requireLogin and the analytics calls read it.
        trackingId = "selvoria_home"

        val defaultViewModelProviderFactory: ViewModelProvider.Factory = defaultViewModelProviderFactory
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(
            FennedorViewModel::class.java,
        )
        // The controller gets this fragment, so it can hand clicks back to the listener methods.
        controller = FennedorController(this)
        val context = requireContext()
        displayHelper = LoadingDialog(context)

        controller?.let {
            binding!!.fennedorRecyclerView.setController(it)
            binding!!.fennedorRecyclerView
                .setLayoutManager(
                    LinearLayoutManager(
                        context,
                        LinearLayoutManager.VERTICAL,
                        false,
                    ),
                )
            // The locale is set on the controller before its adapter is attached to the recycler
            // view.
            it.currentLocale = viewModel.locale
            binding!!.fennedorRecyclerView.setAdapter(it.adapter)
        }

        viewModel.getTop5Fennedor().observe(viewLifecycleOwner) {
            it.data?.let { value ->
                controller?.selvoriaRankItems = value
            }
        }

        viewModel.getSelvoriaBanners().observe(viewLifecycleOwner) {
            it.data?.let { response ->
                controller?.banners = response.body() ?: listOf()
            }
        }

        // Every themes result selects its first theme; an empty list selects nothing, and a first
        // theme with the current id changes nothing.
        viewModel.themes.observe(viewLifecycleOwner) {
            it.data?.let { value ->
                controller?.themes = value
                value.firstOrNull()?.let { theme ->
                    onThemeSelected(theme)
                }
            }
        }

        favoriteThemeIds.observe(viewLifecycleOwner) {
            // Reloading themes sends a fresh result to the themes observer above, which may select
            // a new first theme.
            viewModel.getSelvoriaThemes()
        }

        routeChangeEvents.observe(viewLifecycleOwner) {
            // Route changes re-attach the route item observer, so the controller gets the current
            // route list.
            observeRouteItems()
        }

        // Initial loads: route items are observed and themes are requested once the observers are
        // in place.
        observeRouteItems()
        viewModel.getSelvoriaThemes()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no reference to the destroyed view hierarchy between
        // onDestroyView and the next onCreateView.
        binding = null
    }

    override fun onPreviousTourClick() {
        // As in the other guarded handlers, a true result stops the handler before any activity
        // opens or event is logged.
        val signedIn = signInActivityService.requireLogin(trackingId, eventSender)
        if (signedIn) {
            return
        }
        startActivity(Intent(requireContext(), PreviousSelvoriaRoutesActivity::class.java))
        sendEvent(eventSender, "selvoria_routes_previous_click")
    }

    override fun onDetach() {
        super.onDetach()
        // Any exception from unregistering, for example when the receiver was never registered, is
        // swallowed so detaching goes on.
        try {
            context?.unregisterReceiver(broadcastReceiver)
        } catch (ignored: Exception) {
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val filter = IntentFilter()
        // These three actions are the ones the receiver's when branches handle.
        filter.addAction("com.startrip.io.broadcast.like.selvoria")
        filter.addAction("com.startrip.io.broadcast.favorite_themes_change")
        filter.addAction("com.startrip.io.broadcast.selvoria_route_change")
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        ContextCompat.registerReceiver(
            context,
            broadcastReceiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
    }

    /**
     * Reselecting the current theme does nothing. Only a new id updates zenleLorId, which themeId
     * and the map action also read.
     */
    override fun onThemeSelected(theme: Theme) {
        if (selectedThemeId != theme.id) {
            selectedThemeId = theme.id
            viewModel.set(theme.id)
            // Each new theme adds an observer on the privivan LiveData, tied to the view
            // lifecycle, that fills controller.privivan.
            viewModel.getPriviVan().observe(viewLifecycleOwner) {
                it.data?.let { value ->
                    controller?.privivan = value
                }
            }
            sendEvent(eventSender, "artist_select", theme.id.toString(), theme.nameKo)
        }
    }

    override fun onSelvoriaClick(selvoriaItem: SelvoriaItem) {
        // Started with request code 10000, the same code the route detail screen uses.
        startActivityForResult(
            Intent(requireContext(), SelvoriaDetailActivity::class.java).apply {
                putExtra("selvoriaId", selvoriaItem.id)
                putExtra("selvoriaName", selvoriaItem.titleKo)
            },
            10000,
        )

        sendEvent(
            eventSender,
            "selvoria_click",
            selvoriaItem.id.toString(),
            selvoriaItem.titleKo,
            label = selvoriaItem.param1,
        )
    }

    override fun onRouteItemClick(routeItem: SelvoriaRouteItem) {
        if (signInActivityService.requireLogin(trackingId, eventSender)) {
            return
        }
        // An item with a null id opens the date setup for a new route with isNew true; any other
        // id opens that route's detail.
        if (routeItem.id == null) {
            startActivity(
                Intent(requireContext(), SelvoriaRouteDateSetActivity::class.java).apply {
                    putExtra("isNew", true)
                    // routeId is always null on this branch, so toString() passes the text null.
                    putExtra("routeId", routeItem.id.toString())
                },
            )
            sendEvent(eventSender, "selvoria_route_add_click")
        } else {
            startActivityForResult(
                Intent(requireContext(), SelvoriaRouteDetailActivity::class.java).apply {
                    putExtra("routeId", routeItem.id.toString())
                },
                10000,
            )

            routeItem.id?.let {
                sendEvent(
                    eventSender,
                    "selvoria_route_item_click",
                    it.toString(),
                    routeItem.title,
                )
            }
        }
    }

    override fun onSectionClick() {
        startActivity(
            Intent(
                requireContext(),
                PreviousFennedorThemeSelectActivity::class.java,
            ),
        )
    }

    override fun onMoreEventsClicked(theme: Theme) {
        startActivity(
            Intent(requireContext(), PriviVanActivity::class.java).apply {
                // The theme id goes to the events screen under the zenlelor.theme_id key.
                putExtra("zenlelor.theme_id", theme.id)
            },
        )
    }

    override fun onItemClick(event: ZenleLorItem) {
        // Launched through zenleLorLauncher, so the result reaches handleActivityResult.
        launchZenleLorDetail(zenleLorLauncher, requireContext(), event.id)
    }

    private inner class SelvoriaBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent?,
        ) {
            // A null intent or an unlisted action falls to the empty else branch.
            when (intent?.action) {
                "com.startrip.io.broadcast.like.selvoria" -> {
                    // A broadcast without the selvoria_like extra is ignored.
                    val selvoriaLike: SelvoriaLike? = intent.getParcelableExtra("selvoria_like")
                    if (selvoriaLike != null) {
                        // postValue delivers on the main thread later; if several posts arrive
                        // before delivery, observers see only the last.
                        selvoriaLikeEvents.postValue(selvoriaLike)
                    }
                }

                "com.startrip.io.broadcast.favorite_themes_change" -> {
                    // Comma-separated theme ids; entries that are not numbers are skipped.
                    val data =
                        intent
                            .getStringExtra("themes")
                            .orEmpty()
                            .split(",")
                            .mapNotNull { it.toIntOrNull() }
                    // Example: themes "3,x,7" posts [3, 7]; a missing extra becomes "" and splits
                    // to [""], so an empty list is posted and themes are still reloaded.
                    favoriteThemeIds.postValue(data)
                }

                "com.startrip.io.broadcast.selvoria_route_change" -> {
                    // A broadcast without the selvoria_route extra posts nothing.
                    intent.getStringExtra("selvoria_route")?.let {
                        // The route string is posted as is; its value only triggers the route
                        // reload.
                        routeChangeEvents.postValue(it)
                    }
                }
                else -> {}
            }
        }
    }
}
