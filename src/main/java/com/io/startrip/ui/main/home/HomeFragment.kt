/*
 * Drives the home screen: it inflates the binding, attaches a HomeController to the Epoxy recycler
 * view and handles the clicks that the list's models report through the listener interfaces it
 * implements. Most clicks open a detail, web view or theme screen and log an event through
 * AnalyticsTracker, using the tracking id set in onCreate as the location. Like and bookmark
 * toggles call HomeViewModel and pass any returned data to BroadcastSender, while a receiver
 * registered from onAttach to onDetach turns incoming broadcasts into LiveData posts. The view
 * model and controller are created in onCreate, so view setup, refresh and location loading all
 * rely on that call having run first.
 */
package com.io.startrip.ui.main.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.celpin.io.Celpin.R
import com.io.startrip.app.Resource
import com.io.startrip.ui.common.SimpleWebViewActivity
import com.io.startrip.ui.fennedor.models.SelvoriaLike
import com.io.startrip.ui.privivan.ui.launchZenleLorDetail
import com.io.startrip.ui.main.MainActivity
import com.io.startrip.ui.main.models.Banner
import com.io.startrip.ui.main.models.LineBanner
import com.io.startrip.ui.places.detail.PlaceDetailActivity
import com.io.startrip.ui.places.models.PlaceLike
import com.io.startrip.ui.stories.models.StoryBookmark
import com.io.startrip.ui.stories.ui.StoryDetailActivity
import com.io.startrip.ui.themes.models.Theme
import com.io.startrip.ui.themes.ui.ThemesActivity
import com.io.startrip.ui.themes.ui.detail.ThemeDetailActivity
import app.util.BroadcastSender
import app.garlavan.ZenleLor
import app.listener.ZenleLorClickListener
import app.ui.binding.FragmentHomeBinding
import app.callbacks.ItemListener
import ui.listeners.ResultListener
import place.ParamTitle
import story.StoryItem
import zenlelor.category.ThemeType
import app.theme.listeners.ThemeSelectionListener
import app.painter.BannerTypeHelper
import app.painter.BannerType
import com.io.startrip.service.DeepLinkRouter
import com.io.startrip.service.LocalePreferences
import com.io.startrip.service.LoginGuard
import com.io.startrip.service.AnalyticsTracker
import java.util.Locale
import javax.inject.Inject

/**
 * One interface per kind of clickable model lets the controller send each click back here, since
 * HomeController receives this fragment when it is built in onCreate.
 */
class HomeFragment :
    ItemListener,
    // Click the fan event item
    ZenleLorClickListener,
    // Click the line banner
    BannerEpoxyModelBase.LineBannerClickListener,
    // Refresh listener
    SwipeRefreshLayout.OnRefreshListener,
    // ui.listeners.ResultListener => like place
    ResultListener,
    BannerCarouselModel.BannerClickListener,
    ThemeTypeSelectModel.ThemeTypeClickListener,
    ThemeSelectionListener,
    // Terms and refund policy clicks
    TermsModel.TermsClickListener,
    HomeFragmentBase() {

    /**
     * Injected before use; requireLogin on signInActivityService decides whether a like or
     * bookmark tap stops early, and eventSender receives every click event.
     */
    @Inject lateinit var localePreferences: LocalePreferences
    @Inject lateinit var signInActivityService: LoginGuard
    @Inject lateinit var eventSender: AnalyticsTracker

    /**
     * Kept private and reached through getPlaceLikeEvents; within this class it and its sibling
     * streams are written only by the receiver through postValue, which delivers on the main
     * thread and keeps just the last value if several posts arrive before dispatch.
     */
    private val placeLikeEvents: MutableLiveData<PlaceLike> = MutableLiveData()
    val bookmarkEvents: MutableLiveData<StoryBookmark> = MutableLiveData()
    val selvoriaLikeEvents: MutableLiveData<SelvoriaLike> = MutableLiveData()
    
    // Favorite/Following 테마 변경 이벤트
    val favoriteThemeIds: MutableLiveData<List<Int>> = MutableLiveData()

    private lateinit var viewModel: HomeViewModel
    /**
     * Null until onCreate; every use goes through a safe call, so anything that happens earlier is
     * dropped instead of failing.
     */
    private var controller: HomeController? = null

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep the view
     * tree after its view is destroyed.
     */
    private var binding: FragmentHomeBinding? = null

    /**
     * One-shot guard for loadAroundPlaces that this class never resets, so only the first handled
     * location is used for the life of this fragment instance.
     */
    private var locationHandled = false
    
    // 좋아요/북마크/테마 변경 브로드캐스트 수신
    private val broadcastReceiver = object : BroadcastReceiver() {
        // Dispatches on the action string; unknown actions and intents without the expected extra
        // are ignored, so no null is ever posted.
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "com.startrip.io.broadcast.like" -> {
                    intent?.getParcelableExtra<PlaceLike>("like")?.let {
                        placeLikeEvents.postValue(it)
                    }
                }

                "com.startrip.io.broadcast.bookmark" -> {
                    intent?.getParcelableExtra<StoryBookmark>("bookmark")?.let {
                        bookmarkEvents.postValue(it)
                    }
                }

                "com.startrip.io.broadcast.like.selvoria" -> {
                    intent?.getParcelableExtra<SelvoriaLike>("selvoria_like")?.let {
                        selvoriaLikeEvents.postValue(it)
                    }
                }
                
                "com.startrip.io.broadcast.favorite_themes_change" -> {
                    // 브로드캐스트에서 테마 ID 목록 받아서 Favorite 변경 알림
                    val themesStr = intent?.getStringExtra("themes") ?: ""
                    // Pieces that are not integers are dropped, so "3,x,7" becomes [3, 7]; a
                    // missing extra yields an empty list, which is still posted and still wakes
                    // the observer set up in onRefresh.
                    val themeIds = themesStr.split(",").mapNotNull { it.toIntOrNull() }
                    favoriteThemeIds.postValue(themeIds)
                }
            }
        }
    }

    /**
     * Registered as a field initializer because the activity result API requires registration
     * before the fragment is created; onZenleLorClick hands it to launchZenleLorDetail.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Used as the location of every logged event and as the source passed to requireLogin.
        this.trackingId = "main_home"

        viewModel =
                ViewModelProvider(this, this.defaultViewModelProviderFactory).get(
                        HomeViewModel::class.java,
                )

        // Created here rather than in onCreateView, so it outlives view recreation; its locale is
        // copied only once, so later locale changes do not reach it while this fragment exists.
        controller = HomeController(this)
        controller?.currentLocale = viewModel.getLocale()
    }
    
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // 브로드캐스트 수신자 등록
        val filter = IntentFilter().apply {
            addAction("com.startrip.io.broadcast.like")
            addAction("com.startrip.io.broadcast.like.selvoria")
            addAction("com.startrip.io.broadcast.bookmark")
            addAction("com.startrip.io.broadcast.favorite_themes_change")
        }
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app; registering on the
        // attach context ties the receiver to attach and detach rather than to the view.
        ContextCompat.registerReceiver(
            context,
            broadcastReceiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
    }
    
    override fun onDetach() {
        super.onDetach()
        // 브로드캐스트 수신자 해제
        try {
            // The catch absorbs the IllegalArgumentException that unregisterReceiver throws when
            // the receiver is not registered.
            context?.unregisterReceiver(broadcastReceiver)
        } catch (e: Exception) {
            // 해제 실패는 무시
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false)

        // Reattaching the same controller to each new recycler view lets a recreated view show the
        // data the controller already holds.
        controller?.let { getBinding().homeRecyclerView.setController(it) }
        getBinding().swipeRefreshLayout.setOnRefreshListener(this)

        // Epoxy Visibility Tracker
        val epoxyVisibilityTracker = EpoxyVisibilityTracker()
        // Epoxy only delivers visibility callbacks to models in a recycler view that has a tracker
        // attached.
        epoxyVisibilityTracker.attach(getBinding().homeRecyclerView)

        getBinding().swipeRefreshLayout.isRefreshing = true
        // Scoped to viewLifecycleOwner so the observer goes away with the view; a payload with
        // null data sets homeData to null too.
        viewModel.getHomeData().observe(viewLifecycleOwner) { payload ->
            controller?.homeData = payload.data
        }

        // Request for data
        onRefresh()

        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Throws outside the span from onCreateView to onDestroyView, for example if a click arrives
     * after the view has been destroyed.
     */
    private fun getBinding() = binding!!

    /**
     * Callers get the mutable LiveData itself, not a read-only view of it.
     */
    fun getPlaceLikeEvents() = placeLikeEvents

    /**
     * A null paramTitle still opens the detail screen, with a null placeName extra, and logs a
     * null name and param1.
     */
    override fun onItem(id: Int, paramTitle: ParamTitle?) {
        // Navigate to a detail page for place
        val intent = Intent(requireContext(), PlaceDetailActivity::class.java)
        intent.putExtra("placeId", id)
        intent.putExtra("placeName", paramTitle?.titleKo)

        startActivityForResult(intent, 10000)

        eventSender.logEvent(
                action = "place_click",
                location = trackingId,
                target = "$id",
                name = paramTitle?.titleKo,
                param1 = paramTitle?.param1,
        )
    }

    // Handle the click on a story item
    override fun onItemChanged(id: Int, log: StoryItem) {
        // Navigate to a detail page for story
        val intent = Intent(requireContext(), StoryDetailActivity::class.java)
        // Same pattern as onItem but started with startActivity, so no result comes back from the
        // story screen.
        intent.putExtra("storyId", id)
        intent.putExtra("storyName", log.titleKo)

        startActivity(intent)

        eventSender.logEvent(
                action = "story_click",
                location = trackingId,
                target = "$id",
                name = log.titleKo,
                param1 = log.param1,
        )
    }
    /**
     * Always opens the in-app web view with content as the url, without the type checks that
     * onBannerClick applies.
     */
    override fun onLineBannerClick(banner: LineBanner) {
        // Naviagte to the link or url when user clicked
        val intent = Intent(requireContext(), SimpleWebViewActivity::class.java)
        intent.putExtra("url", banner.content)
        intent.putExtra("title", banner.name)
        startActivity(intent)
        // Log the result for banner
        eventSender.logEvent(
            action = "line_banner_click",
            location = trackingId,
            target = "${banner.id}",
            name = banner.name)
    }

    // Handle the click on the story bookmark button
    override fun onItemStateChanged(id: Int, isLiked: Boolean, log: StoryItem) {
        // When requireLogin returns true the method ends here, so neither the API call nor the
        // event is sent.
        if (signInActivityService.requireLogin(trackingId, eventSender)) {
            return
        }

        // isLiked is the requested new state: true logs story_bookmark and false logs
        // story_unmark.
        val eventAction = if (isLiked) "story_bookmark" else "story_unmark"

        // Call API
        viewModel.getStoryBookmark(id, isLiked).observe(this) { payload ->
            payload.data?.let { bookmark ->
                BroadcastSender.broadcastBookmark(requireContext(), bookmark)
            }
        }

        // Log the event
        eventSender.logEvent(
                action = eventAction,
                location = trackingId,
                target = "$id",
                name = log.titleKo,
                param1 = log.param1,
        )
    }

    // Handle click the refresh
    override fun onRefresh() {
        // Runs both from onCreateView and from the swipe gesture, and hides the spinner at once
        // instead of waiting for data.
        getBinding().swipeRefreshLayout.isRefreshing = false

        // Reload the favorite themes whenever the favorite theme ids change
        favoriteThemeIds.removeObservers(viewLifecycleOwner)
        // Removing observers first leaves a single outer observer per refresh; LiveData gives a
        // new observer the latest value at once, so after any theme change has been received, each
        // refresh also reloads favorite themes, and the posted ids are not passed to
        // getFavoriteThemes.
        favoriteThemeIds.observe(viewLifecycleOwner) {
            viewModel.getFavoriteThemes().observe(viewLifecycleOwner) { payload ->
                payload.data?.let { controller?.favoriteThemes = it }
            }
        }
        viewModel.getHomeDataPackage()
    }

    // Handle the like button on a place
    // isLiked true like , false unlike
    override fun onResult(id: Int, isLiked: Boolean, paramTitle: ParamTitle?) {
        // Need to login
        if (signInActivityService.requireLogin(trackingId, eventSender)) {
            return
        }

        // Observed with the fragment, not viewLifecycleOwner, as owner, so the result can still be
        // broadcast after the view is gone; a payload with null data broadcasts nothing.
        val like: LiveData<Resource<PlaceLike>> = viewModel.getPlaceLike(id, isLiked)

        like.observe(this) { payload ->
            payload.data?.let {
                BroadcastSender.broadcastPlaceLike(requireContext(), it)
            }
        }

        // The event is logged right after the request starts, so it records the tap, not the API
        // outcome.
        val eventAction = if (isLiked) "place_like" else "place_unlike"

        eventSender.logEvent(
                action = eventAction,
                location = trackingId,
                target = "$id",
                name = paramTitle?.titleKo,
                param1 = paramTitle?.param1,
        )
    }

    // Handle when user clicked a theme
    override fun onThemeSelected(theme: Theme) {
        // Navigate to the theme detail page
        val intent = Intent(context, ThemeDetailActivity::class.java)
        intent.putExtra("themeId", theme.id)
        intent.putExtra("themeName", theme.name)
        intent.putExtra("themeNameKo", theme.nameKo)

        startActivity(intent)

        eventSender.logEvent(
                action = "theme_click",
                location = trackingId,
                target = "${theme.id}",
                name = theme.nameKo,
        )
    }

    // Handle when user clicked a theme type
    override fun onThemeTypeClick(type: ThemeType) {
        // Navigate to the theme category page
        val intent = Intent(requireContext(), ThemesActivity::class.java)
        // The same search key serves as the extra for ThemesActivity and as the event target, so
        // the log matches what that screen receives.
        intent.putExtra("themeType", type.getSearchKey())
        startActivity(intent)

        eventSender.logEvent(
                action = "theme_type_click",
                location = trackingId,
                target = type.getSearchKey(),
                name = type.getDisplayName(),
        )
    }

    // Handle click on the banner
    override fun onBannerClick(banner: Banner) {
        if (BannerTypeHelper.getType(banner.type) == BannerType.LINK_EXTERNAL ||
        BannerTypeHelper.getType(banner.type) == BannerType.HTML) {
            val uri =
                    "googlechrome://navigate?url=" +
                            banner.content
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))

            // Fallback to default browser if Chrome is not installed
            if (intent.resolveActivity(requireActivity().packageManager) == null) {
                // When no installed app resolves the prefixed scheme, the same intent is pointed
                // at the raw content, so the system's default handler opens it.
                intent.data = Uri.parse(banner.content)
            }

            startActivity(intent)
        } else if (banner.content.startsWith("startrip://")) {
            // 앱 내부 딥링크 처리
            (requireActivity() as? MainActivity)
                ?.let { DeepLinkRouter(it).handleLink(banner.content) }
        } else {
            // Navigate to the banner link
            val intent = Intent(requireContext(), SimpleWebViewActivity::class.java)
            // Same extras as onLineBannerClick: content as url and name as title.
            intent.putExtra("url", banner.content)
            intent.putExtra("title", banner.name)
            startActivity(intent)
        }
        // Log the result for banner
        eventSender.logEvent(
                action = "banner_click",
                location = trackingId,
                target = "${banner.id}",
                name = banner.name,
        )
    }

    // Handle when user clicked the fan event
    override fun onZenleLorClick(zenlelor: ZenleLor) {
        // Navigate to the fan event detail page
        launchZenleLorDetail(activityResultLauncher, requireContext(), zenlelor.id)

        // Logged under the action selvoria_click with the ZenleLor id as target and its title as
        // name.
        eventSender.logEvent(
                action = "selvoria_click",
                location = trackingId,
                target = "${zenlelor.id}",
                name = zenlelor.title,
        )
    }

    // Handle when user clicked the service terms
    override fun onServiceTermsClick() {
        // Open the terms page in a web view
        val intent = Intent(requireContext(), SimpleWebViewActivity::class.java)
        // Locale equality compares language, country and variant, so only a value equal to
        // Locale.KOREAN, which has no country, selects the kor page and every other locale gets
        // eng.
        if (viewModel.getLocale() == Locale.KOREAN) {
            intent.putExtra(
                    "url",
                    "http://terms.example/startrip_term/term.html?type=service&lang=kor",
            )
        } else {
            intent.putExtra(
                    "url",
                    "http://terms.example/startrip_term/term.html?type=service&lang=eng",
            )
        }
        // The title comes from string resources, so it follows the app's resource locale while the
        // url follows viewModel.getLocale().
        intent.putExtra("title", resources.getString(R.string.terms_and_conditions_service))

        startActivity(intent)

        // Log the event
        this.sendEvent(eventSender, "service_terms_click")
    }

    // Handle when user clicked the private info terms
    override fun onPrivateInfoTermsClick() {
        // Open the terms page in a web view
        val intent = Intent(requireContext(), SimpleWebViewActivity::class.java)
        // Same locale rule as onServiceTermsClick, choosing between the privacy pages.
        if (viewModel.getLocale() == Locale.KOREAN) {
            intent.putExtra(
                    "url",
                    "http://terms.example/startrip_term/term.html?type=privacy&lang=kor",
            )
        } else {
            intent.putExtra(
                    "url",
                    "http://terms.example/startrip_term/term.html?type=privacy&lang=eng",
            )
        }
        intent.putExtra(
                "title",
                resources.getString(R.string.terms_and_conditions_private_information),
        )

        startActivity(intent)

        // Log the event
        this.sendEvent(eventSender, "private_info_terms_click")
    }

    // Handle when user clicked the refund policy
    override fun onRefundClick() {
        // Open the refund policy page in a web view
        val intent = Intent(requireContext(), SimpleWebViewActivity::class.java)
        // Same locale rule, choosing between the refund pages.
        if (viewModel.getLocale() == Locale.KOREAN) {
            intent.putExtra("url", "http://terms.example/startrip_term/refund_term.html?lang=kor")
        } else {
            intent.putExtra("url", "http://terms.example/startrip_term/refund_term.html?lang=eng")
        }
        intent.putExtra("title", resources.getString(R.string.refund_policy))

        startActivity(intent)

        // Log the event
        this.sendEvent(eventSender, "refund_policy_click")
    }

    /**
     * Entry point for the host to supply a location; it loads at most once per fragment instance,
     * and only after onCreate has created the controller. A call made before that is ignored
     * without setting the flag, so a later call can still load.
     */
    fun loadAroundPlaces(location: Location) {
        if (controller != null && !locationHandled) {
            locationHandled = true
            // Observed with the fragment as owner; a payload with null data leaves aroundPlaces
            // unchanged.
            viewModel.getAroundPlaces(location.latitude, location.longitude).observe(this) { payload ->
                payload.data?.let { controller?.aroundPlaces = it }
            }
        }
    }
}
