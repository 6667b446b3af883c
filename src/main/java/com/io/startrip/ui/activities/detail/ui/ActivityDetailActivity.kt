/*
 * Shows the detail screen for one activity, loaded by id from ActivityDetailActivityViewModel, and
 * lets the user like it, bookmark its story, write or browse reviews, open galleries, maps and
 * related screens, and start a reservation. onCreate reads the id, observes the view-model
 * LiveData and registers a broadcast receiver. A SUCCESS result runs bindDetail, which calls the
 * section binders in turn and then wires the price bar, scroll handling and reservation button.
 * Like and bookmark toggles go through the view model, and their results are broadcast with
 * BroadcastSender. The receiver pushes like and bookmark broadcasts into likeLiveData and
 * bookmarkLiveData, which the bound sections observe. The static cachedIds set lists the activity
 * ids whose detail screens are open, so related items skip them.
 */
package com.io.startrip.ui.activities.detail.ui

import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.paris.extensions.layoutHeight
import com.airbnb.paris.extensions.layoutWidth
import com.airbnb.paris.extensions.style
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.io.startrip.app.Resource
import com.io.startrip.app.ResourceStatus
import com.io.startrip.service.ActivityLikeService
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.service.LoginGuard
import com.io.startrip.service.StoryBookmarkService
import com.io.startrip.ui.activities.detail.share.ActivityDetailShareActivity
import com.io.startrip.ui.activities.models.ActivityDetail
import com.io.startrip.ui.activities.models.ActivityItem
import com.io.startrip.ui.activities.models.ActivityLike
import com.io.startrip.ui.activities.reservation.ActivityReservationDateSetActivity
import com.io.startrip.ui.activities.reservation.ActivityReservationOptionSelectActivity
import com.io.startrip.ui.activities.review.ActivityReviewWriteActivity
import com.io.startrip.ui.activities.review.ActivityReviewsActivity
import com.io.startrip.ui.activities.review.models.ActivityReviewItem
import com.io.startrip.ui.common.DetailActionBar
import com.io.startrip.ui.common.GalleryActivity
import com.io.startrip.ui.common.SimpleWebViewActivity
import com.io.startrip.ui.common.StickyHeaderScrollView
import com.io.startrip.ui.places.detail.PlaceDetailActivity
import com.io.startrip.ui.stories.models.StoryBookmark
import com.io.startrip.ui.stories.ui.StoryDetailActivity
import app.ui.binding.ActivityDetailBinding
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import localization.LocaleManager
import logging.Logger
import retrofit2.Response as ApiResponse
import app.ui.pager.BackgroundPageTransformer
import story.StoryItem
import app.title.listeners.LocalizedTitle
import app.title.listeners.TitleListener
import app.util.BroadcastSender
import app.util.TextFormatter
import app.util.dpToPx
import app.util.formatDate
import app.util.pxToDp
import app.util.setGone
import app.util.setInvisible
import app.util.setStrikeThroughText
import app.util.setVisible

/**
 * Besides being the screen, the activity is the callback target for the map, title taps from
 * related items, image taps, the action bar, theme selection and section changes in the sticky
 * scroll view.
 */
class ActivityDetailActivity : HiltActivityDetail(), OnMapReadyCallback, GoogleMap.OnMapClickListener, TitleListener, ActivityDetailImageAdapter.OnImageClickListener, DetailActionBar.ActionListener, ThemeInfoAdapter.OnThemeSelectedListener, StickyHeaderScrollView.PositionChangeListener {

    @Inject
    lateinit var eventSender: AnalyticsTracker

    /**
     * Checked before every like, bookmark, review-write and reservation action; when requireLogin
     * returns true the action is dropped.
     */
    @Inject
    lateinit var signInActivityService: LoginGuard

    /**
     * Turns app-wide broadcasts into LiveData updates: like and bookmark changes from any screen
     * reach this one, and image-change broadcasts are only logged as analytics events.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "com.startrip.io.broadcast.like.activity" -> {
                    // postValue hands the value to the main thread, where the observers added in
                    // bindBasicInfo or bindStory filter it by activity or story id.
                    val likeStatus = intent.getParcelableExtra<ActivityLike>("activity_like")
                    likeLiveData.postValue(likeStatus)
                }
                "com.startrip.io.broadcast.bookmark" -> {
                    val bookmark = intent.getParcelableExtra<StoryBookmark>("bookmark")
                    bookmarkLiveData.postValue(bookmark)
                }
                "com.startrip.io.broadcast.image_change" -> {
                    // A missing "position" extra falls back to 0, so the event is logged as the
                    // first photo.
                    val index = intent.getIntExtra("position", 0)
                    sendEvent(eventSender, "photo_swipe", index.toString())
                }
            }
        }
    }
    /**
     * Shared with ActivityItemAdapter in bindOtherActivities, so the related-activity cards get
     * the same like updates as the header.
     */
    val likeLiveData = MutableLiveData<ActivityLike>()
    val bookmarkLiveData = MutableLiveData<StoryBookmark>()

    /**
     * Stays 0 when the launching intent has no EXTRA_ACTIVITY_ID; that 0 is then requested from
     * the view model and added to cachedIds.
     */
    private var activityId: Int = 0
    private lateinit var binding: ActivityDetailBinding
    private lateinit var viewModel: ActivityDetailActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        activityId = intent.getIntExtra(EXTRA_ACTIVITY_ID, 0)

        // Analytics context inherited from the base class is set here, before onStart sends the
        // first "show" event.
        trackingId = "activity_detail"
        referrerName = activityId.toString()
        sourceName = intent.getStringExtra(EXTRA_ACTIVITY_TITLE)

        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(ActivityDetailActivityViewModel::class.java)

        // 화면에 표시된 언어가 현재 언어 설정과 다르면 언어를 다시 적용하고 화면을 다시 생성한다.
        if ((binding.locationInfoLayout.locationHeaderTextView.text.contains("진행 장소") && LocaleManager.getInstance(this, viewModel.locale).locale == Locale.ENGLISH) || (binding.locationInfoLayout.locationHeaderTextView.text.contains("Location") && LocaleManager.getInstance(this, viewModel.locale).locale == Locale.KOREAN)) {
            LocaleManager.getInstance(this, viewModel.locale).applyLocale(this, viewModel.locale)
            recreate()
        }

        // Marks this id as open so that related-item lists in this screen, and in any detail
        // screen stacked on top, leave it out (see bindOtherActivities); onBackPressed removes it
        // again.
        ActivityDetailActivityViewModel.cachedIds.add(activityId)
        // The id is added to cachedIds before this call, so it is already excluded when the first
        // SUCCESS result runs bindOtherActivities.
        viewModel.getActivityDetail(activityId).observe(this, ::onDetailState)

        // The sticky scroll view pins the header holding the tabs and treats the listed views as
        // sections; listOfNotNull drops any of them that is null.
        binding.activityDetailContentScrollView.header = binding.stickyHeaderLayout.root
        binding.activityDetailContentScrollView.followingViews = listOfNotNull(binding.webContentView.webView, binding.locationInfoLayout.mainContentLayout, binding.reviewInfoLayout, binding.miscInfoLayout)
        binding.activityDetailContentScrollView.positionChangeListener = this

        binding.activityDetailActionBar.actionListener = this
        binding.activityDetailActionBar.elevationDp = 0
        binding.shareFeatureView.setOnClickListener(::onShareInfoClick)
        binding.faqButton.setOnClickListener(::onFaqClick)

        val filter = IntentFilter().apply {
            addAction("com.startrip.io.broadcast.like.activity")
            addAction("com.startrip.io.broadcast.bookmark")
            addAction("com.startrip.io.broadcast.image_change")
        }
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app, and the
        // receiver stays registered until onDestroy.
        ContextCompat.registerReceiver(this, broadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)

        setupWindowInsets()
    }

    /**
     * The MapView is driven by hand (onCreate and onResume in bindLocationInfo), so it has to be
     * paused and destroyed here as well.
     */
    override fun onDestroy() {
        binding.locationInfoLayout.activityDetailMapView.onPause()
        binding.locationInfoLayout.activityDetailMapView.onDestroy()
        super.onDestroy()

        // Any exception from unregistering is swallowed, so onDestroy finishes even when the
        // receiver is not registered.
        try {
            unregisterReceiver(broadcastReceiver)
        }
        catch (e: Exception) {
        }
    }

    /**
     * Lets content draw behind a transparent status bar; the action bar is then pushed down by the
     * status-bar inset so that it is not covered.
     */
    private fun setupWindowInsets() {
        window?.let {
            it.statusBarColor = Color.TRANSPARENT
            it.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        // The listener is attached to the action bar, so each time insets are dispatched its top
        // margin is reset to the current top inset.
        ViewCompat.setOnApplyWindowInsetsListener(binding.activityDetailActionBar, ::applyWindowInsets)
    }

    /**
     * Returns the insets unchanged, so child views still receive them after the action bar has
     * taken its margin.
     */
    private fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        binding.activityDetailActionBar.let {
            setStickyTopMargin(it, insets.systemWindowInsetTop)
        }
        return insets
    }

    override fun onStart() {
        super.onStart()

        sendEvent(eventSender, "show")
    }

    /** 액티비티 클릭 시 해당 액티비티의 상세 화면으로 이동한다. */
    override fun onTitleClicked(activityId: Int, title: LocalizedTitle?) {
        val intent = Intent(this, ActivityDetailActivity::class.java)
        intent.putExtra(EXTRA_ACTIVITY_ID, activityId)
        intent.putExtra(EXTRA_ACTIVITY_TITLE, title?.titleKo)

        // Opens a new instance of this same screen on top of this one; its onCreate adds the new
        // id to cachedIds, so both ids are excluded from related lists.
        startActivityForResult(intent, REQ_ACTIVITY_DETAIL)

        sendEvent(eventSender, "activity_click", activityId.toString(), title?.titleKo)
    }

    /**
     * When the returned intent carries a "review" parcelable, it is copied field by field into
     * ActivityDetail.Review and shown in the review section; super is always called afterwards.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            REQ_ACTIVITY_DETAIL -> {
                data?.getParcelableExtra<ActivityReviewItem>("review")?.let {
                    bindReview(ActivityDetail.Review(it.id, it.score, it.content, it.imagePaths, it.userName, it.userImagePath, it.ua))
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The id added to cachedIds in onCreate is removed here after the back press is handled and
     * logged.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        sendEvent(eventSender, "back")

        ActivityDetailActivityViewModel.cachedIds.remove(activityId)
    }

    /** ActivityDetail 정보를 확인해서 가능에 따라서 적절한 동작을 선택한다. */
    private fun onDetailState(detailState: Resource<ApiResponse<ActivityDetail>>) {
        // SUCCESS with a null response or body binds nothing, LOADING only starts the shimmer, and
        // any other status is ignored, so the shimmer keeps running.
        when (detailState.status) {
            ResourceStatus.SUCCESS -> detailState.data?.body()?.let(::bindDetail)
            ResourceStatus.LOADING -> {
                binding.activityDetailShimmerLayout.startShimmer()
            }
            else -> {
            }
        }
    }

    /**
     * Runs the section binders first, then swaps the shimmer for the content, and sets the bottom
     * price bar, scroll listener and purchase button last, because those need the bound layout.
     */
    private fun bindDetail(detail: ActivityDetail) {
        bindBasicInfo(detail)
        bindThemeInfoList(detail)
        bindStory(detail)
        bindLocationInfo(detail)
        bindReviewAndActions(detail)
        bindIncludedInfo(detail)
        bindOtherActivities(detail)

        binding.activityDetailShimmerLayout.stopShimmer()
        binding.activityDetailShimmerLayout.setGone()

        binding.activityDetailContentScrollView.setVisible()
        binding.imageListLayout.setVisible()
        binding.activityDetailActionBar.setVisible()
        // For "ticket", the purchase bar shows only while the current time lies inside [startAt,
        // endAt]; every other reservation type always shows it.
        if (detail.reservationType == "ticket") {

            // Epoch time in seconds. With startAt 1000, endAt 2000 and now 1500, both checks pass
            // and the bar is visible; with now 2500 it is gone.
            val nowTime = Date().time / 1000
            if (detail.startAt.toLong() <= nowTime && detail.endAt.toLong() >= nowTime) {
                binding.bottomPurchaseLayout.setVisible()
            }
            else {
                binding.bottomPurchaseLayout.setGone()
            }

        }
        else {
            binding.bottomPurchaseLayout.setVisible()
        }

        // Non-members see the share feature view and have tracking enabled; members have it
        // hidden. Tapping the view only hides it (onShareInfoClick).
        if (!viewModel.isMember()) {
            binding.shareFeatureView.setVisible()
            viewModel.setTrackingEnabled(true)
        }
        else {
            binding.shareFeatureView.setGone()
        }

        binding.bottomPriceTextView.setStrikeThroughText(TextFormatter.formatPrice(detail.price, viewModel.locale))
        binding.bottomDiscountPriceTextView.text = TextFormatter.formatPrice(detail.discountPrice, viewModel.locale)
        // The percentage is 100 minus discountPrice as a share of price, truncated by toInt(); a
        // rate of 0 or less hides the badge and the struck price, but keeps their space with
        // setInvisible.
        val discountRate = (100.0 - detail.discountPrice / detail.price * 100.0).toInt()
        binding.bottomDiscountPercentTextView.text = "$discountRate% OFF"
        if (discountRate > 0) {
            binding.bottomDiscountPercentCardView.setVisible()
            binding.bottomPriceTextView.setVisible()
        }
        else {
            binding.bottomDiscountPercentCardView.setInvisible()
            binding.bottomPriceTextView.setInvisible()
        }

        loadDetailWeb(detail)

        // The image area's height in dp at bind time; the scroll handler uses it as the full size
        // that the image collapses from.
        val imageLayoutWidth = pxToDp(this, binding.imageListLayout.height.toFloat()).toInt()
        binding.activityDetailActionBar.title = detail.title

        // The listener is replaced on each bindDetail, so it always uses the latest measured image
        // size.
        binding.activityDetailContentScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { scrollView, i, i2, i3, i4 ->
            onContentScrolled(imageLayoutWidth, scrollView, i, i2, i3, i4)
        })

        val basePadding = 60.dpToPx(this)

        // The sticky header's base position is 60 dp plus the system status-bar height in pixels,
        // which places it below the transparent status bar and action bar.
        binding.activityDetailContentScrollView.basePosition = (basePadding + statusBarHeight).toFloat()
        binding.purchaseButton.setOnClickListener { onReservationClick(detail, it) }
    }

    /**
     * Fills the header: share button, image pager with page counter, title, prices,
     * reservation-type guide and like state. It also subscribes to like broadcasts for this
     * activity.
     */
    private fun bindBasicInfo(detail: ActivityDetail) {
        binding.basicInfoLayout.root.setVisible()
        binding.activityDetailActionBar.setRightButtonClickListener {
            val intent = Intent(this, ActivityDetailShareActivity::class.java)
            intent.putExtra(EXTRA_DETAIL, detail)
            startActivity(intent)
        }

        // Each page callback logs a "photo_swipe" event and updates the counter, for example
        // position 2 of 5 images shows "3 / 5".
        binding.imageListViewPager.adapter = ActivityDetailImageAdapter(detail.imagePaths, this)
        binding.imageListViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.currentPageTextView.text = "${position + 1} / ${detail.imagePaths.size}"
                sendEvent(eventSender, "photo_swipe", position.toString(), null, "activity")
            }
        })
        // With no images, the counter text is not set here.
        if (detail.imagePaths.isNotEmpty()) {
            binding.currentPageTextView.text = "1 / ${detail.imagePaths.size}"
        }
        binding.imageListViewPager.setPageTransformer(BackgroundPageTransformer(R.id.selvoriaDetailImageView))
        binding.basicInfoLayout.shortAddressTextView.text = detail.shortAddress
        binding.basicInfoLayout.titleTextView.text = detail.title
        binding.basicInfoLayout.subtitleTextView.text = detail.subtitle

        val textFormatter = TextFormatter

        binding.basicInfoLayout.priceTextView.setStrikeThroughText(textFormatter.formatPrice(detail.price, viewModel.sharedService.locale))
        binding.basicInfoLayout.discountPriceTextView.text = textFormatter.formatPrice(detail.discountPrice, viewModel.sharedService.locale)
        val discountRate = (100.0 - detail.discountPrice / detail.price * 100.0).toInt()
        binding.basicInfoLayout.discountPercentTextView.text = "$discountRate% OFF"
        if (discountRate > 0) {
            binding.basicInfoLayout.discountPercentCardView.setVisible()
            binding.basicInfoLayout.priceTextView.setVisible()
        }
        else {
            binding.basicInfoLayout.discountPercentCardView.setInvisible()
            binding.basicInfoLayout.priceTextView.setGone()
        }

        // Reservation types map to three guide strings, and any unknown type uses the wait guide,
        // the same as "reservation_wait".
        binding.basicInfoLayout.likeCountTextView.text = detail.likeCount.toString() + getString(R.string.people_are_interested)
        when (detail.reservationType) {
            "reservation_wait" -> binding.basicInfoLayout.reservationTypeTextView.text = getString(R.string.reservation_type_reservation_wait_guide)
            "reservation_immediate" -> binding.basicInfoLayout.reservationTypeTextView.text = getString(R.string.reservation_type_reservation_immediate_guide)
            "ticket_confirm", "ticket" -> binding.basicInfoLayout.reservationTypeTextView.text = getString(R.string.reservation_type_ticket_guide)
            else -> binding.basicInfoLayout.reservationTypeTextView.text = getString(R.string.reservation_type_reservation_wait_guide)
        }

        // The like state comes from ActivityLikeService when that service has an entry for this
        // id, so a change made on another screen wins over the server value in detail.
        updateLikeState(isDisplayLiked(detail), getDisplayLikeCount(detail))
        // Sends the opposite of the state shown on screen. The icon changes only when the like
        // broadcast comes back through likeLiveData.
        binding.basicInfoLayout.likeButton.setOnClickListener {
            onTitleUpdated(detail.id, !isDisplayLiked(detail), detail)
        }

        // Drops updates for other activities; the id checked is the screen's activityId, not
        // detail.id.
        likeLiveData.observe(this) { likeStatus ->
            if (likeStatus != null && likeStatus.activityId == activityId) {
                updateLikeState(likeStatus.isLiked, likeStatus.count)
            }
        }
    }

    /** 액티비티 상세화면의 상세정보에 표시되는 좋아요 정보. 캐시된 데이터가 있을 경우 이를 우선 적용함.
     */
    private fun isDisplayLiked(detail: ActivityDetail) =
            if (ActivityLikeService.isCached(detail.id)) ActivityLikeService.getLikeStatus(detail.id) else detail.isLiked

    /** 액티비티 상세화면의 상세정보에 표시되는 좋아요 정보. 캐시된 데이터가 있을 경우 이를 우선 적용함.
     */
    private fun getDisplayLikeCount(detail: ActivityDetail) =
            if (ActivityLikeService.isCached(detail.id)) ActivityLikeService.getLikeCount(detail.id) else detail.likeCount

    /** 액티비티의 좋아요 정보를 설정한다. */
    private fun updateLikeState(like: Boolean, likeCount: Int) {

        // Replaces the count text written in bindBasicInfo with "count" plus the people_like
        // string and picks a filled or outlined heart.
        val likeCountText = binding.basicInfoLayout.likeCountTextView.resources.getString(R.string.people_like)
        binding.basicInfoLayout.likeCountTextView.text = "$likeCount $likeCountText"

        val drawable = ContextCompat.getDrawable(this, if (like) R.drawable.ic_heart_filled_pink else R.drawable.ic_btn_heart_line_pink)
        binding.basicInfoLayout.likeButton.setImageDrawable(drawable)
    }

    /**
     * Each of the six text sections is shown with its content only when the text is not blank; an
     * empty or whitespace-only value hides the view.
     */
    private fun bindIncludedInfo(detail: ActivityDetail) {
        if (detail.included.isBlank()) {
            binding.activityDetailIncludedView.setGone()
        }
        else {
            binding.activityDetailIncludedView.setVisible()
            binding.activityDetailIncludedView.content = detail.included
        }

        if (detail.notIncluded.isBlank()) {
            binding.activityDetailNotIncludedView.setGone()
        }
        else {
            binding.activityDetailNotIncludedView.setVisible()
            binding.activityDetailNotIncludedView.content = detail.notIncluded
        }

        if (detail.caution.isBlank()) {
            binding.activityDetailCautionsView.setGone()
        }
        else {
            binding.activityDetailCautionsView.setVisible()
            binding.activityDetailCautionsView.content = detail.caution
        }

        if (detail.validPeriod.isBlank()) {
            binding.activityDetailValidPeriodView.setGone()
        }
        else {
            binding.activityDetailValidPeriodView.setVisible()
            binding.activityDetailValidPeriodView.content = detail.validPeriod
        }

        if (detail.usage.isBlank()) {
            binding.activityDetailUsageView.setGone()
        }
        else {
            binding.activityDetailUsageView.setVisible()
            binding.activityDetailUsageView.content = detail.usage
        }

        if (detail.cancelOrRefund.isBlank()) {
            binding.activityDetailCancelOrRefundView.setGone()
        }
        else {
            binding.activityDetailCancelOrRefundView.setVisible()
            binding.activityDetailCancelOrRefundView.content = detail.cancelOrRefund
        }
    }

    /**
     * An empty theme list hides the whole theme section. Otherwise a horizontal list of themes is
     * shown and the first theme is bound by default.
     */
    private fun bindThemeInfoList(detail: ActivityDetail) {
        if (detail.themeInfoList.isEmpty()) {
            binding.themeInfoLayout.root.setGone()
            return
        }

        binding.themeInfoLayout.root.setVisible()
        binding.themeInfoLayout.themesRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.themeInfoLayout.themesRecyclerView.adapter = ThemeInfoAdapter(detail.themeInfoList, this)

        val themeInfo = detail.themeInfoList.firstOrNull()
        if (themeInfo != null) {
            bindThemeInfo(themeInfo)
            binding.themeInfoLayout.themeNameTextView.text = themeInfo.name
            binding.themeInfoLayout.themeDescriptionTextView.text = themeInfo.description
        }
    }

    /**
     * Used for the first theme and again in onThemeSelected. Because the click listener is set
     * again each time, the place link always opens the theme shown last.
     */
    private fun bindThemeInfo(themeInfo: ActivityDetail.ThemeInfo) {
        binding.themeInfoLayout.themeNameTextView.text = themeInfo.name
        binding.themeInfoLayout.themeDescriptionTextView.text = themeInfo.description

        // The place link appears only for themes that have a placeID; it is converted with
        // toInt(), and if that gives null the tap does nothing.
        if (themeInfo.placeID != null) {
            binding.themeInfoLayout.dottedLineView.setVisible()
            binding.themeInfoLayout.viewPlaceLayout.setVisible()
            binding.themeInfoLayout.viewPlaceLayout.setOnClickListener {
                val intent = Intent(this, PlaceDetailActivity::class.java)
                themeInfo.placeID?.toInt()?.let { placeId ->
                    intent.putExtra("placeId", placeId)
                    startActivityForResult(intent, REQ_PLACE)

                    sendEvent(eventSender, "theme_place_click", placeId.toString())
                }
            }
        }
        else {
            binding.themeInfoLayout.dottedLineView.setGone()
            binding.themeInfoLayout.viewPlaceLayout.setGone()
        }
    }

    /** 상세 페이지 url을 표시한다. */
    private fun loadDetailWeb(detail: ActivityDetail) {
        if (detail.detailPath.isBlank()) {
            return
        }

        // JavaScript is enabled for the page in detailPath. When detailPath is blank the method
        // returns early, the page never loads and setupTabs is never called.
        binding.webContentView.webView.let { webView ->
            webView.settings.javaScriptEnabled = true
            webView.settings.defaultTextEncodingName = "UTF-8"
            webView.webChromeClient = WebChromeClient()
            webView.webViewClient = object : WebViewClient() {

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error)
                }

                // Tab click handlers are installed only after the page has finished loading, on
                // the UI thread. Until then, tapping a tab does not scroll.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    runOnUiThread {
                        setupTabs(detail)
                    }
                }
            }

            webView.loadUrl(detail.detailPath)
        }
    }

    /** 예약 유형에 따라 예약 화면으로 이동한다 */
    private fun onReservationClick(detail: ActivityDetail, v: View) {
        // Stops here when requireLogin returns true, so no reservation screen opens for a user who
        // is not logged in.
        if (signInActivityService.requireLogin(trackingId, eventSender)) {
            return
        }

        // "ticket" opens option selection and also passes the sale window (startAt and endAt);
        // "ticket_confirm" opens the same screen without it; every other type opens the date
        // screen.
        if(detail.reservationType == "ticket") {
            val intent = Intent(this, ActivityReservationOptionSelectActivity::class.java)
            intent.putExtra(EXTRA_ACTIVITY_ID, detail.id)
            intent.putExtra(EXTRA_ACTIVITY_TITLE, detail.title)
            intent.putExtra("activityTitleKo", detail.titleKo)
            intent.putExtra("startAt", detail.startAt)
            intent.putExtra("endAt", detail.endAt)
            intent.putExtra("reservationType", detail.reservationType)
            startActivity(intent)
        }
        else if(detail.reservationType == "ticket_confirm"){
            val intent = Intent(this, ActivityReservationOptionSelectActivity::class.java)
            intent.putExtra(EXTRA_ACTIVITY_ID, detail.id)
            intent.putExtra(EXTRA_ACTIVITY_TITLE, detail.title)
            intent.putExtra("activityTitleKo", detail.titleKo)
            intent.putExtra("reservationType", detail.reservationType)
            startActivity(intent)
        }
        else{
            val intent = Intent(this, ActivityReservationDateSetActivity::class.java)
            intent.putExtra(EXTRA_ACTIVITY_ID, detail.id)
            intent.putExtra(EXTRA_ACTIVITY_TITLE, detail.title)
            intent.putExtra("activityTitleKo", detail.titleKo)
            intent.putExtra("reservationType", detail.reservationType)
            startActivity(intent)
        }
    }

    /** 현장 정보 영역을 설정한다. */
    private fun bindLocationInfo(detail: ActivityDetail) {
        // MapView needs its lifecycle calls forwarded by hand; onCreate with a null bundle and
        // then onResume make it render as soon as it is bound.
        binding.locationInfoLayout.activityDetailMapView.onCreate(null)
        binding.locationInfoLayout.activityDetailMapView.onResume()
        // The map is a static preview: zoom controls and scroll gestures are off, one marker sits
        // at the location, and the camera uses zoom level 16.
        binding.locationInfoLayout.activityDetailMapView.getMapAsync { map ->
            map.mapType = GoogleMap.MAP_TYPE_NORMAL
            val position = LatLng(detail.latitude, detail.longitude)
            map.uiSettings.isZoomControlsEnabled = false
            map.uiSettings.isScrollGesturesEnabled = false
            val markerOptions = MarkerOptions()
            markerOptions.position(position)
            map.addMarker(markerOptions)
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 16F))
            map.setOnMapClickListener(this)
        }
        binding.locationInfoLayout.addressTextView.text = detail.address
        binding.locationInfoLayout.activityDetailPhoneNumberTextView.text = detail.phoneNumber
        binding.locationInfoLayout.workTimeTextView.text = detail.timeOpened
        // The text reads parking_available or parking_unavailable according to isParkingAvailable.
        binding.locationInfoLayout.parkingAvailableTextView.text = if (detail.isParkingAvailable) binding.locationInfoLayout.parkingAvailableTextView.resources.getString(R.string.parking_available) else binding.locationInfoLayout.parkingAvailableTextView.resources.getString(R.string.parking_unavailable)
        binding.locationInfoLayout.copyAddressTextView.setOnClickListener {
            val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The address is used as both the clip label and the clip text.
            clipboardManager.setPrimaryClip(ClipData.newPlainText(detail.address, detail.address))
            Toast.makeText(this, R.string.clipboard_copy_complete, Toast.LENGTH_SHORT).show()

            sendEvent(eventSender, "address_copy_click", detail.address)
        }
    }

    /**
     * Required by OnMapReadyCallback; setup happens in the getMapAsync lambda instead, and map
     * taps reach the empty onMapClick below.
     */
    override fun onMapReady(p0: GoogleMap) {
    }

    override fun onMapClick(p0: LatLng) {
    }

    /** 다른 액티비티 목록을 설정한다. 이미 열려 있는 상세 화면의 액티비티는 표시하지 않음. */
    private fun bindOtherActivities(detail: ActivityDetail) {
        // Keeps the order of otherItems and skips every id in cachedIds, so neither this activity
        // nor any detail screen below it in the stack is offered again.
        val filteredList = arrayListOf<ActivityItem>()
        detail.otherItems.forEach {
            if (ActivityDetailActivityViewModel.cachedIds.contains(it.id)) {
                return@forEach
            }

            filteredList.add(it)
        }
        if (filteredList.isEmpty()) {
            binding.otherActivitiesLayout.root.setGone()
        }
        else {
            binding.otherActivitiesLayout.root.setVisible()

            // The page margin and offset from resources set how far neighbouring pages are pulled
            // into view.
            val pageMarginPx = resources.getDimensionPixelOffset(R.dimen.viewpager_page_margin)
            val offsetPx = resources.getDimensionPixelOffset(R.dimen.viewpager_offset)

            binding.otherActivitiesLayout.otherActivitiesPager.visibility = View.VISIBLE
            binding.otherActivitiesLayout.otherActivitiesPager.adapter = ActivityItemAdapter(filteredList, viewModel.locale, likeLiveData, this)
            // Keeps three pages on each side attached, so the translated neighbour pages are
            // already laid out when they come into view.
            binding.otherActivitiesLayout.otherActivitiesPager.offscreenPageLimit = 3
            // Shifts each page by position times -(2*offset + margin). For example, with offset 20
            // and margin 10, the page at position 1 moves by -50 px toward the centre. RTL layouts
            // reverse the sign, and vertical pagers move along Y.
            binding.otherActivitiesLayout.otherActivitiesPager.setPageTransformer { page, position ->
                val offset = position * -(2 * offsetPx + pageMarginPx)
                if (binding.otherActivitiesLayout.otherActivitiesPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                    if (ViewCompat.getLayoutDirection(binding.otherActivitiesLayout.otherActivitiesPager) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                        page.translationX = -offset
                    }
                    else {
                        page.translationX = offset
                    }
                }
                else {
                    page.translationY = offset
                }
            }
        }
    }

    /**
     * Both write buttons, in the filled review layout and in the empty one, lead to
     * openReviewWrite, so either state of the section can start a review.
     */
    private fun bindReviewAndActions(detail: ActivityDetail) {
        binding.reviewLayout.viewAllReviewsButton.setOnClickListener {
            val intent = Intent(this, ActivityReviewsActivity::class.java)
            intent.putExtra(EXTRA_ACTIVITY_ID, detail.id)
            startActivity(intent)

            sendEvent(eventSender, "review_more_click")
        }
        binding.reviewLayout.reviewWriteButton.setOnClickListener {
            openReviewWrite(detail)
        }
        binding.reviewEmptyLayout.reviewEmptyWriteButton.setOnClickListener {
            openReviewWrite(detail)
        }

        bindReview(detail.review)
    }

    /**
     * Requires login, then starts the writer for a result with REQ_REVIEW_WRITE.
     */
    private fun openReviewWrite(detail: ActivityDetail) {
        if (signInActivityService.requireLogin(trackingId, eventSender)) {
            return
        }

        val intent = Intent(this, ActivityReviewWriteActivity::class.java)
        intent.putExtra(EXTRA_ACTIVITY_ID, detail.id)
        intent.putExtra("title", detail.title)
        intent.putExtra("titleKo", detail.titleKo)
        startActivityForResult(intent, REQ_REVIEW_WRITE)

        sendEvent(eventSender, "review_write_click")
    }

    /**
     * Tab i scrolls the sticky scroll view to section i and logs the tab's index and text.
     */
    private fun setupTabs(detail: ActivityDetail) {
        for (i in 0 until binding.stickyHeaderLayout.activityDetailTabSelectLayout.tabCount) {
            val tab = binding.stickyHeaderLayout.activityDetailTabSelectLayout.getTabAt(i)
            tab?.view?.setOnClickListener {
                binding.activityDetailContentScrollView.scrollToSection(i)

                sendEvent(eventSender, "tab_click", i.toString(), tab.text?.toString())
            }
        }
    }

    /**
     * A missing story, or a story with id 0, hides the story card and bookmark button.
     */
    private fun bindStory(detail: ActivityDetail) {
        if (detail.story == null || detail.story?.id == 0) {
            binding.storyLayout.root.setGone()
            return
        }

        binding.storyLayout.root.setVisible()

        // The null check above makes this cast succeed.
        val story = detail.story as ActivityDetail.Story

        Glide.with(this).load(story.imagePath).into(binding.storyLayout.storyThumbnailImageView)
        binding.storyLayout.storyTitleTextView.text = story.title
        binding.storyLayout.storyCategoryNameTextView.text = story.categoryTitle

        binding.storyLayout.activityDetailStoryCardView.setOnClickListener {
            val intent = Intent(this, StoryDetailActivity::class.java)
            intent.putExtra("storyId", story.id)
            intent.putExtra("storyName", story.titleKo)
            startActivity(intent)

            sendEvent(eventSender, "story_click", story.id.toString(), story.titleKo)
        }

        // Bookmark state comes from StoryBookmarkService when it has an entry for the story;
        // otherwise the flag in detail is used. This mirrors how likes are read.
        setStoryBookmarkIcon(isStoryBookmarked(story, detail))
        binding.storyLayout.storyBookmarkButton.setOnClickListener {
            toggleStoryBookmark(story.id, !isStoryBookmarked(story, detail), story)
        }
        // Only broadcasts for this story's id update the icon, and so do bookmark changes made on
        // other screens.
        bookmarkLiveData.observe(this) { bookmark ->
            if (bookmark != null && bookmark.storyId == story.id) {
                setStoryBookmarkIcon(bookmark.isBookmarked)
            }
        }
    }

    /**
     * 스토리 북마크 정보를 설정한다.
     */
    fun toggleStoryBookmark(storyId: Int, enabled: Boolean, log: StoryItem) {
        if (signInActivityService.requireLogin(trackingId, eventSender)) {
            return
        }

        // The result is broadcast in onStoryBookmarkResult; the icon then updates through the
        // receiver and bookmarkLiveData, not directly here.
        viewModel.toggleStoryBookmark(storyId, enabled).observe(this, ::onStoryBookmarkResult)

        sendEvent(eventSender, if (enabled) "story_bookmark" else "story_unmark", storyId.toString(), log.titleKo, log.param1)
    }

    /**
     * 변경된 스토리 북마크 정보를 broadcast 한다.
     */
    private fun onStoryBookmarkResult(state: Resource<*>) {
        (state.data as? StoryBookmark)?.let {
            // Only results whose data is a StoryBookmark are broadcast; results carrying other
            // data or null are ignored.
            BroadcastSender.broadcastBookmark(this, it)
        }
    }

    private fun isStoryBookmarked(story: ActivityDetail.Story, detail: ActivityDetail): Boolean =
            if (StoryBookmarkService.hasEntry(story.id)) {
                StoryBookmarkService.isLiked(story.id)
            }
            else {
                detail.story?.isBookmarked ?: false
            }

    private fun setStoryBookmarkIcon(bookmarked: Boolean) {
        val drawable = ContextCompat.getDrawable(this, if (bookmarked) R.drawable.ic_bookmark_filled_pink else R.drawable.ic_bookmark_line_white)
        binding.storyLayout.storyBookmarkButton.setImageDrawable(drawable)
    }

    /**
     * Also called from onActivityResult. A null review, or one with id 0, shows the empty-review
     * layout with its write button.
     */
    fun bindReview(review: ActivityDetail.Review?) {
        if (review == null || review.id == 0) {
            binding.reviewEmptyLayout.root.setVisible()
            binding.reviewLayout.root.setGone()
            return
        }

        binding.reviewEmptyLayout.root.setGone()
        binding.reviewLayout.root.setVisible()

        binding.reviewLayout.reviewView.reviewImagePaths = review.imagePaths
        // The date is formatted with the view model's locale.
        binding.reviewLayout.reviewView.dateText = viewModel.locale.formatDate(review.updatedAt)
        binding.reviewLayout.reviewView.rating = review.score.toFloat()
        binding.reviewLayout.reviewView.userNameText = review.userName
        binding.reviewLayout.reviewView.text = review.content
        binding.reviewLayout.reviewView.setUserImage(review.userImagePath)
    }

    private fun onShareInfoClick(v: View) {
        binding.shareFeatureView.setGone()
    }

    /**
     * Opens the gallery at the tapped index with the full path list, after logging the tap.
     */
    override fun onImageClick(imageIndex: Int, imagePaths: List<String>) {
        sendEvent(eventSender, "photo_click", imageIndex.toString())

        val intent = Intent(this, GalleryActivity::class.java)
        intent.putExtra("menuImageURLs", imagePaths.toTypedArray())
        intent.putExtra("currentItem", imageIndex)
        intent.putExtra("param1", "activity")
        startActivity(intent)
    }

    private fun onFaqClick(v: View) {
        val intent = Intent(this, SimpleWebViewActivity::class.java)
        // Only the Korean locale gets the Korean FAQ URL; every other locale gets the English one.
        if (viewModel.locale == Locale.KOREAN) {
            intent.putExtra("url", "http://terms.example/faq.html?type=refund&lang=kor")
        }
        else {
            intent.putExtra("url", "http://terms.example/faq.html?type=refund&lang=eng")
        }
        intent.putExtra("title", getString(R.string.faq))

        startActivity(intent)

        sendEvent(eventSender, "faq_click")
    }

    /**
     * imageSize and scrollY are both in dp. For example, with imageSize 300 and scrollY 60, the
     * image area shrinks to 240, the pager to (240 + 300) / 2 = 270, and alpha is 0.2.
     */
    private fun onContentScrolled(imageSize: Int, scrollView: View, x: Int, y: Int, oldX: Int, oldY: Int) {
        val scrollY = pxToDp(this, y.toFloat()).toInt()
        val imageCurrentSize = imageSize - scrollY
        val imageListViewPagerWidth = (imageCurrentSize + imageSize) / 2

        val alpha: Float = scrollY.toFloat() / imageSize
        binding.activityDetailActionBar.setBackgroundAlpha(alpha)

        window?.let {
            // The alpha is clamped to 0..255 before being applied to the base colour. In the
            // example, 0.2 gives 51, and scrolling past the image gives a value above 1 that
            // clamps to 255.
            val alphaColor = ColorUtils.setAlphaComponent(getColor(R.color.base), max(min((alpha * 255).toInt(), 255), 0))
            it.statusBarColor = alphaColor
        }

        // From alpha 0.5 (scrollY 150 when imageSize is 300), the status bar uses dark icons over
        // the now mostly opaque base colour.
        if (alpha >= 0.5) {
            window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        else {
            window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        binding.imageListLayout.style {
            // Once the scroll reaches or passes the full image size, the current size is 0 or
            // less, so the container falls back to WRAP_CONTENT instead of a non-positive height.
            val imageLayoutHeight = if (imageCurrentSize <= 0) ViewGroup.LayoutParams.WRAP_CONTENT else imageCurrentSize
            layoutHeight(imageLayoutHeight)
            layoutWidth(binding.imageListLayout.width)
        }

        binding.imageListViewPager.style {
            layoutHeight(imageListViewPagerWidth)
            layoutWidth(binding.imageListViewPager.width)
        }
    }

    /**
     * Comes from ThemeInfoAdapter when a theme is tapped; it rebinds the name, description and
     * place link for that theme and logs it.
     */
    override fun onThemeSelected(themeInfo: ActivityDetail.ThemeInfo) {
        bindThemeInfo(themeInfo)

        sendEvent(eventSender, "theme_click", themeInfo.id.toString(), themeInfo.nameKo)
    }

    /**
     * Writes only the top margin and sets the params back on the view, so the new margin takes
     * effect on the next layout.
     */
    private fun setStickyTopMargin(sticked: View, inset: Int) {
        val sv = sticked.layoutParams as ViewGroup.MarginLayoutParams
        sv.topMargin = inset
        sticked.layoutParams = sv
    }

    /**
     * Called by the sticky scroll view with a section index; the tab is selected only when it
     * differs from the current one, so the same tab is not reselected.
     */
    override fun onPositionChange(position: Int) {
        Logger.log("Position: ${position}")

        if (binding.stickyHeaderLayout.activityDetailTabSelectLayout.selectedTabPosition != position) {
            val tab = binding.stickyHeaderLayout.activityDetailTabSelectLayout.getTabAt(position)
            binding.stickyHeaderLayout.activityDetailTabSelectLayout.selectTab(tab)
        }
    }

    private val statusBarHeight: Int
        get() {
            // Reads the platform's status_bar_height dimension by name from the android package.
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            return resources.getDimensionPixelSize(resourceId)
        }

    /**
     * 변경된 액티비티의 좋아요 정보를 통보받는다
     */
    override fun onTitleUpdated(titleId: Int, like: Boolean, title: LocalizedTitle?) {
        if (signInActivityService.requireLogin(trackingId, eventSender)) {
            return
        }

        // The new state is applied through the broadcast from onActivityLikeResult, which reaches
        // likeLiveData in this screen and any other listener.
        viewModel.toggleActivityLike(titleId, like).observe(this, ::onActivityLikeResult)

        sendEvent(eventSender, if (like) "activity_like" else "activity_unlike", titleId.toString(), title?.titleKo)

    }

    /**
     * 변경된 액티비티의 좋아요 정보를 broadcast 한다.
     */
    private fun onActivityLikeResult(state: Resource<*>) {
        (state.data as? ActivityLike)?.let {
            // Only results whose data is an ActivityLike are broadcast; anything else is dropped.
            BroadcastSender.broadcastActivityLike(this, it)
        }
    }

    /**
     * EXTRA_ACTIVITY_ID and EXTRA_ACTIVITY_TITLE are public, so other screens can launch this one
     * with them; the request codes tell apart results started here.
     */
    companion object {

        const val EXTRA_ACTIVITY_ID = "activityId"
        const val EXTRA_ACTIVITY_TITLE = "activityTitle"
        private const val EXTRA_DETAIL = "detail"

        private const val REQ_ACTIVITY_DETAIL = 20010
        private const val REQ_REVIEW_WRITE = 20011
        private const val REQ_PLACE = 20012
    }
}
