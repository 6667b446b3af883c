/*
 * Shows one place's detail page, loaded by PlaceDetailViewModel for the placeId passed in the
 * starting intent, and sends the page's taps to other screens while logging analytics events.
 * onCreate observes the view model's state. The first successful state reveals the page and binds
 * every section through bindContent. Later states redraw only the blogs, Instagram, review,
 * stories and nearby places. Likes and bookmarks are requested through the view model, shared
 * through BroadcastSender, and come back through ActionReceiver into likeLiveData and
 * bookmarkLiveData, which the header heart and each grid row observe; the embedded map's lifecycle
 * calls are forwarded only after the first load has created it.
 */
package com.io.startrip.ui.places.detail

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroupStyleApplier
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.callbacks.ItemListener
import com.afollestad.materialdialogs.MaterialDialog
import com.airbnb.paris.ExtendableStyleBuilder
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.io.startrip.app.ResourceStatus
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.service.LocalePreferences
import com.io.startrip.service.LoginGuard
import com.io.startrip.ui.common.DetailActionBar
import com.io.startrip.ui.common.FourLinedPagerCollectionView
import com.io.startrip.ui.common.GalleryActivity
import com.io.startrip.ui.common.SimpleWebViewActivity
import com.io.startrip.ui.places.detail.map.PlaceDetailMapActivity
import com.io.startrip.ui.places.detail.models.InstagramPost
import com.io.startrip.ui.places.detail.models.PlaceDetail
import com.io.startrip.ui.places.detail.share.PlaceDetailShareActivity
import com.io.startrip.ui.places.models.Place
import com.io.startrip.ui.places.models.PlaceBlog
import com.io.startrip.ui.places.models.PlaceGridItem
import com.io.startrip.ui.places.models.PlaceLike
import com.io.startrip.ui.places.review.PlaceReviewsActivity
import com.io.startrip.ui.places.review.ReviewWriteActivity
import com.io.startrip.ui.places.review.models.ReviewItem
import com.io.startrip.ui.places.tags.PlacesByTagActivity
import com.io.startrip.ui.stories.models.StoryBookmark
import com.io.startrip.ui.stories.models.StoryGridItem
import com.io.startrip.ui.stories.ui.StoryDetailActivity
import app.ui.binding.ItemPlaceGridBinding
import app.ui.binding.ActivityPlaceDetailBinding
import app.ui.binding.PlaceDetailImageItemBinding
import app.ui.binding.PlaceDetailInfoBinding
import app.ui.binding.PlaceDetailMenuImageBinding
import app.ui.binding.StoryFixedGridBinding
import java.util.Date
import javax.inject.Inject
import ui.listeners.ActionListener
import ui.listeners.ResultListener
import viewstate.PlaceDetailState
import app.ui.pager.BackgroundPageTransformer
import story.StoryItem
import place.ParamTitle
import app.util.BroadcastSender
import app.util.formatDate
import app.util.getPlatformIcon
import app.util.pxToDp
import app.util.setGone
import app.util.setVisible
import com.airbnb.paris.extensions.layoutHeight
import com.airbnb.paris.extensions.layoutHeightDp
import com.airbnb.paris.extensions.layoutWidth
import tags.TagChipView

/**
 * Implements several listener interfaces so that views, adapters and the action bar call straight
 * back into the activity. Most callbacks start another activity and then send an analytics event.
 * Any callback that changes user data first passes the LoginGuard check.
 */
class PlaceDetailActivity :
    PlaceDetailInjectingActivity(),
    OnMapReadyCallback, GoogleMap.OnMapClickListener,
    ActionListener, ItemListener,
    ResultListener,
    FourLinedPagerCollectionView.CollectionItemListener,
    DetailActionBar.ActionListener {

    @Inject
    lateinit var localePreferences: LocalePreferences
    /**
     * Its requireLogin result gates the like, bookmark and review-write actions: a true result
     * ends the action before any request is made or event is logged.
     */
    @Inject
    lateinit var signInActivityService: LoginGuard
    /**
     * Passed to sendEvent and requireLogin. ActionReceiver also calls it directly to log photo
     * swipes under this screen's trackingId.
     */
    @Inject
    lateinit var eventSender: AnalyticsTracker
    private lateinit var viewModel: PlaceDetailViewModel
    /**
     * Assigned in onCreate before anything reads it. Every section binding below is reached
     * through this root binding.
     */
    private lateinit var b: ActivityPlaceDetailBinding

    /**
     * Read once from the "placeId" extra in onCreate and falls back to 0 when the extra is absent.
     * The header like button, its like observer and the review list all use this value rather than
     * the loaded detail's id.
     */
    private var placeId = 0
    /**
     * Starts true, so the first onPageSelected call from the image pager is swallowed and only
     * later page changes rewrite the counter. It is never set back to true.
     */
    private var ignoreNextPageChange: Boolean = true
    /**
     * Stays true until the first SUCCESS state that carries data. It decides whether a state binds
     * the whole page or refreshes only the changeable sections, and whether lifecycle calls reach
     * the map view.
     */
    private var isFirstLoad = true
    /**
     * Filled by ActionReceiver with PlaceLike updates. The header like button and every bound
     * nearby-place row observe it, and each acts only on updates for its own place id.
     */
    val likeLiveData = MutableLiveData<PlaceLike>()
    /**
     * Bookmark counterpart of likeLiveData: ActionReceiver fills it and each bound story card
     * observes it.
     */
    val bookmarkLiveData = MutableLiveData<StoryBookmark>()

    /**
     * Feeds the header ViewPager2 with one centre-cropped image per Place.Image, captioned with
     * that image's platform icon and source text.
     */
    inner class ImagePagerAdapter(private val images: List<Place.Image>) :
        RecyclerView.Adapter<ImagePagerAdapter.ImageViewHolder>() {
        override fun getItemCount(): Int = images.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            val binding = PlaceDetailImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ImageViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            holder.bind(images[position])
        }

        inner class ImageViewHolder(private val binding: PlaceDetailImageItemBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(image: Place.Image) {
                Glide.with(binding.root.context)
                    .load(image.path)
                    .centerCrop()
                    .placeholder(R.drawable.img_place_detail_image_item)
                    .into(binding.placeImageView)

                Glide.with(binding.thumbnailPlatformImageView.context)
                    .load(getPlatformIcon(image.platform))
                    .into(binding.thumbnailPlatformImageView)

                binding.thumbnailSourceTextView.text = image.source

                // The position is read when the click happens, not captured at bind time, so the
                // gallery opens on the page the holder shows now; the value can be
                // RecyclerView.NO_POSITION (-1) while the holder is detached.
                binding.root.setOnClickListener {
                    openPhotoGallery(getBindingAdapterPosition())
                }
            }
        }
    }

    /**
     * Horizontal strip of nearby places. A card tap opens a new copy of this screen via onItem,
     * and the heart button requests a like change via onResult.
     */
    private inner class AroundPlacesAdapter(private val places: List<PlaceGridItem>) :
        RecyclerView.Adapter<AroundPlacesAdapter.PlaceGridViewHolder>() {

        override fun getItemCount(): Int = places.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceGridViewHolder {
            val binding = ItemPlaceGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PlaceGridViewHolder(binding)
        }

        override fun onBindViewHolder(holder: PlaceGridViewHolder, position: Int) {
            val place = places[position]
            holder.bind(position, place)
        }

        inner class PlaceGridViewHolder(private val binding: ItemPlaceGridBinding) :
            RecyclerView.ViewHolder(binding.root) {
            /**
             * Holds the observer added by the last bind so that the next bind can remove it.
             * Without this, a recycled row would keep observers for every place it once showed.
             */
            private var likeObserver: Observer<PlaceLike>? = null

            fun bind(position: Int, place: PlaceGridItem) {
                binding.themeNameTextView.text = place.themeName

                Glide.with(this@PlaceDetailActivity)
                    .load(place.image.path)
                    .into(binding.thumbnailImageView)

                Glide.with(binding.thumbnailPlatformImageView.context)
                    .load(getPlatformIcon(place.image.platform))
                    .into(binding.thumbnailPlatformImageView)

                binding.thumbnailSourceTextView.text = place.image.source

                binding.titleTextView.text = place.title
                binding.subtitleTextView.text = place.subtitle
                // The first heart state comes from the view model. Later changes arrive only
                // through likeLiveData.
                setLiked(viewModel.isPlaceLiked(place.id))
                binding.container.setOnClickListener { onItem(place.id, place) }
                // Sends the opposite of the like state read at click time, so repeated taps
                // alternate between like and unlike requests.
                binding.likeButton.setOnClickListener { onResult(place.id, !viewModel.isPlaceLiked(place.id), place) }
                // Observes until this row is bound again. Only updates whose placeId matches this
                // row's place change its heart.
                likeObserver?.let { likeLiveData.removeObserver(it) }
                val observer = Observer<PlaceLike> {
                    if (it.placeId == place.id) {
                        setLiked(it.isLiked)
                    }
                }
                likeObserver = observer
                // The observer is tied to the activity's lifecycle, not the row's. It stays active
                // until the next bind removes it or the activity is destroyed.
                likeLiveData.observe(this@PlaceDetailActivity, observer)
            }

            /**
             * Uses a filled pink heart when liked and a white outline otherwise. The header button
             * uses a pink outline instead (see updateLikeButton).
             */
            fun setLiked(liked: Boolean) {
                val drawable = ResourcesCompat.getDrawable(
                    resources,
                    if (liked) R.drawable.ic_heart_filled_pink else R.drawable.ic_heart_line_white,
                    null,
                )
                binding.likeButton.setImageDrawable(drawable)
            }
        }
    }

    /**
     * Same pattern as AroundPlacesAdapter, with bookmarks in place of likes. Card taps go to
     * onItemChanged and bookmark taps go to onItemStateChanged.
     */
    private inner class StoryGridAdapter(private val stories: List<StoryGridItem>) :
        RecyclerView.Adapter<StoryGridAdapter.StoryGridViewHolder>() {

        override fun getItemCount(): Int = stories.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryGridViewHolder {
            val binding = StoryFixedGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return StoryGridViewHolder(binding)
        }

        override fun onBindViewHolder(holder: StoryGridViewHolder, position: Int) {
            val story = stories[position]
            holder.bind(position, story)
        }

        inner class StoryGridViewHolder(private val binding: StoryFixedGridBinding) :
            RecyclerView.ViewHolder(binding.root) {
            private var bookmarkObserver: Observer<StoryBookmark>? = null

            fun bind(position: Int, story: StoryGridItem) {
                binding.categoryNameTextView.setText(story.categoryName)

                Glide.with(this@PlaceDetailActivity).load(story.imagePath)
                    .placeholder(R.drawable.img_grid_item_placeholder)
                    .into(binding.thumbnailImageView)

                binding.titleTextView.text = story.title

                setBookmarked(viewModel.isBookmarkedStory(story.id))
                binding.contentLayout.setOnClickListener { onItemChanged(story.id, story) }
                // Sends the negation of the bookmark state read at click time, so each tap
                // requests the opposite of what the view model currently holds.
                binding.bookmarkButton.setOnClickListener { onItemStateChanged(story.id, !viewModel.isBookmarkedStory(story.id), story) }
                // Drops this holder's previous observer, so a recycled card follows bookmarks only
                // for the story it now shows.
                bookmarkObserver?.let { bookmarkLiveData.removeObserver(it) }
                val observer = Observer<StoryBookmark> {
                    if (it.storyId == story.id) {
                        setBookmarked(it.isBookmarked)
                    }
                }
                bookmarkObserver = observer
                bookmarkLiveData.observe(this@PlaceDetailActivity, observer)
            }

            fun setBookmarked(bookmarked: Boolean) {
                val drawable = ResourcesCompat.getDrawable(
                    resources,
                    if (bookmarked) R.drawable.ic_bookmark_filled_pink else R.drawable.ic_bookmark_line_white,
                    null,
                )
                binding.bookmarkButton.setImageDrawable(drawable)
            }
        }
    }

    /**
     * Called on every successful state. It builds a new adapter each time and hides the whole
     * section when the list is empty.
     */
    private fun showAroundPlaces(places: List<PlaceGridItem>) {
        if (places.isNotEmpty()) {
            val aroundPlaceInfo = b.aroundPlaceInfoLayout
            aroundPlaceInfo.root.setVisible()
            val adapter = AroundPlacesAdapter(places)
            val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL)
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.space_item_horizontal_12)!!)
            // The decoration-count guard stops repeated refreshes from stacking another spacer
            // between the items each time.
            if (aroundPlaceInfo.aroundPlacesRecyclerView.itemDecorationCount == 0) {
                aroundPlaceInfo.aroundPlacesRecyclerView.addItemDecoration(dividerItemDecoration)
            }
            aroundPlaceInfo.aroundPlacesRecyclerView.setAdapter(adapter)
            // A GridLayoutManager with one row, laid out horizontally, gives a single strip that
            // scrolls sideways.
            aroundPlaceInfo.aroundPlacesRecyclerView.setLayoutManager(GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false))
        } else {
            b.aroundPlaceInfoLayout.root.setGone()
        }
    }

    /**
     * Fills the basic info card on the first load only: the share button, titles and address, up
     * to three description lines, the tag chips, and the like button with its count.
     */
    private fun bindPlaceDetail(detail: PlaceDetail) {
        // The share screen receives the whole PlaceDetail as an extra, so PlaceDetail must match
        // one of putExtra's Parcelable or Serializable overloads.
        b.placeDetailActionBar.setRightButtonClickListener {
            val intent = Intent(this, PlaceDetailShareActivity::class.java)
            intent.putExtra("detail", detail)
            startActivity(intent)
        }

        val basicInfo = b.basicInfo
        basicInfo.themeNameTextview.text = detail.themeName
        basicInfo.placeDetailNameTextView.text = detail.title
        basicInfo.placeDetailSubtitleTextView.text = detail.subtitle
        basicInfo.shortAddressTextView.text = detail.shortAddress

        val descriptions = listOf(
            basicInfo.descriptionItemTextView1,
            basicInfo.descriptionItemTextView2,
            basicInfo.descriptionItemTextView3,
        )
        val descriptionLayouts = listOf(
            basicInfo.descriptionItemLayout1,
            basicInfo.descriptionItemLayout2,
            basicInfo.descriptionItemLayout3,
        )
        // There are three fixed slots. With two descriptions, slots one and two show them and slot
        // three is hidden. Descriptions past the third are never shown.
        for (i in 0 until descriptionLayouts.size) {
            if (detail.descriptions.size > i) {
                descriptionLayouts[i].setVisible()
                descriptions[i].text = detail.descriptions[i]
            } else {
                descriptionLayouts[i].setGone()
            }
        }

        // Clears earlier chips first so that tags are not duplicated. Each chip shows the tag name
        // prefixed with # and opens PlacesByTagActivity when tapped.
        basicInfo.tagFlexboxLayout.removeAllViewsInLayout()
        detail.tags.forEach { tag ->
            val chip = TagChipView(this)
            chip.setText("#" + tag.name)
            basicInfo.tagFlexboxLayout.addView(chip)
            chip.setOnClickListener {
                openTag(tag)
            }
        }

        // 찜하기
        updateLikeButton(basicInfo, this, viewModel.isPlaceLiked(placeId), viewModel.pinNumber(placeId))
        // Each tap requests the opposite of the view model's current like state for this page's
        // placeId, so the request goes through togglePlaceLike rather than onResult.
        basicInfo.placeLikeButton.setOnClickListener {
            togglePlaceLike(placeId, !viewModel.isPlaceLiked(placeId))
        }
        // Shares likeLiveData with the nearby-place rows, so the check lets only updates for this
        // page's placeId reach the header. The count shown comes from the broadcast PlaceLike, not
        // from the view model.
        likeLiveData.observe(this) {
            if (it.placeId == placeId) {
                updateLikeButton(basicInfo, this, it.isLiked, it.count)
            }
        }
    }

    /**
     * Writes the like count as plain digits and picks a filled or outlined pink heart. It serves
     * both the initial state and every later PlaceLike update.
     */
    private fun updateLikeButton(basicInfo: PlaceDetailInfoBinding, activity: PlaceDetailActivity, liked: Boolean, likedCount: Int) {
        basicInfo.numberLikedTextView.text = likedCount.toString()
        val drawable = ResourcesCompat.getDrawable(
            activity.resources,
            if (liked) R.drawable.ic_heart_filled_pink else R.drawable.ic_btn_heart_line_pink,
            null,
        )
        basicInfo.placeLikeButton.setImageDrawable(drawable)
    }

    /**
     * Each blog becomes a collection item of title, link and image. The link fills the subtitle
     * slot, so onItemClick reads item.subtitle as the URL to open.
     */
    private fun showBlogs(blogs: List<PlaceBlog>) {
        val blogInfo = b.blogInfo
        blogInfo.blogsCollectionView.delegate = this

        blogInfo.blogsCollectionView.setCollectionItems(
            blogs.map { FourLinedPagerCollectionView.CollectionItem(it.title, it.link, it.imagePath) },
        )
    }

    /**
     * Runs only for the first successful state. It binds the images and every section once, then
     * ties the header size and bar colours to the scroll offset.
     */
    private fun bindContent(state: PlaceDetailState) {
        setupImages(state.detail.images)

        bindPlaceDetail(state.detail)
        bindInfo(state.detail)
        showMenus(state.detail)
        showBlogs(state.blogs)
        showInstagram(state.instagramPosts, state.detail.instagramPath)
        showReview(state.review)
        showStories(state.stories)
        showAroundPlaces(state.places)

        b.placeDetailActionBar.title = state.detail.title

        // On every scroll step this listener recomputes the header height, the action bar and
        // status bar opacity, and the status bar icon mode from scrollY.
        b.placeDetailContentScrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            val scrollDp = pxToDp(this, scrollY.toFloat()).toInt()
            // The full header height is the root width scaled by 320/360 and converted to dp.
            // Example: a 1080px-wide root at density 3 gives 960px, so height is 320. A scroll of
            // 480px is 160dp, which gives topHeight 160, middleHeight 240 and alpha 0.5.
            val height = pxToDp(this, b.root.width * 320f / 360f).toInt()
            val topHeight = height - scrollDp
            val middleHeight = (topHeight + height) / 2
            // The zero check avoids dividing by a zero header height while the root has no width
            // yet. Alpha is not capped here, so it goes past 1 once the scroll exceeds the header
            // height.
            val alpha = if (height <= 0) 0.toFloat() else scrollDp.toFloat() / height

            b.placeDetailActionBar.setBackgroundAlpha(alpha)
            window?.let {
                // The status bar takes the base colour with its alpha scaled to 0..255 and
                // clamped. Alpha 0.5 gives 127, and any alpha above 1 gives 255.
                it.statusBarColor = ColorUtils.setAlphaComponent(
                    getColor(R.color.base),
                    Math.max(Math.min((255 * alpha).toInt(), 255), 0),
                )

                // From half opacity upward, light-status-bar mode makes the system draw dark icons
                // over the bar. Below that, the icons stay light over the image.
                if (alpha >= 0.5f) {
                    it.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    it.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                }
            }

            // Shrink the image header as the content scrolls up.
            val imageListStyle = ExtendableStyleBuilder<ViewGroup>()
            // Once the scroll passes the header height, topHeight is zero or below, and the layout
            // wraps its content instead of taking a non-positive height.
            if (topHeight > 0) imageListStyle.layoutHeightDp(topHeight) else imageListStyle.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            imageListStyle.layoutWidth(b.imageListLayout.width)
            ViewGroupStyleApplier(b.imageListLayout).apply(imageListStyle.build())

            val imageListPagerStyle = ExtendableStyleBuilder<ViewGroup>()
            // The pager shrinks at half the rate of its container. With topHeight 160 and height
            // 320 it is set to 240, and it never drops below half the full height while topHeight
            // stays positive.
            imageListPagerStyle.layoutHeightDp(middleHeight)
            imageListPagerStyle.layoutWidth(b.imageListPager.width)
            ViewGroupStyleApplier(b.imageListPager).apply(imageListPagerStyle.build())
        }
    }

    /**
     * Installs the header image pager and keeps the "current / total" counter in step with swipes.
     * It runs once, from bindContent.
     */
    private fun setupImages(images: List<Place.Image>) {
        b.imageListPager.adapter = ImagePagerAdapter(images)
        b.imageListPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (ignoreNextPageChange) {
                        ignoreNextPageChange = false
                        return
                    }
                    // Positions are zero-based, so position 2 of 5 images shows "3 / 5".
                    b.currentPageTextView.text = "${position + 1} / ${images.size}"
                }
            },
        )
        if (images.isNotEmpty()) {
            b.currentPageTextView.text = "1 / " + images.size
        } else {
            // With no images the counter is hidden, although the page callback is still
            // registered.
            b.currentPageTextView.setGone()
        }

        b.imageListPager.setPageTransformer(BackgroundPageTransformer(R.id.placeImageView))
    }

    /**
     * Fills six fixed thumbnails. With posts, slot i shows post i, and slots past the end of the
     * list repeat the last post; four posts fill slots five and six with post four.
     */
    private fun showInstagram(posts: List<InstagramPost>, instagramPath: String) {
        val instagramInfo = b.instagramInfoLayout

        if (posts.isEmpty()) {
            instagramInfo.root.setGone()
        } else {
            instagramInfo.root.setVisible()
            val postImageViews = listOf(
                instagramInfo.postImageView1,
                instagramInfo.postImageView2,
                instagramInfo.postImageView3,
                instagramInfo.postImageView4,
                instagramInfo.postImageView5,
                instagramInfo.postImageView6,
            )

            for (i in 0 until postImageViews.size) {
                if (posts.size > i) {
                    Glide.with(this).load(posts[i].imageURL)
                        .into(postImageViews[i])
                    postImageViews[i].setOnClickListener {
                        // Each thumbnail opens that post's page, built from the post id, in the
                        // web view screen. openInstagramUrl logs it as a photo click.
                        openInstagramUrl("https://www.instagram.com/p/" + posts[i].id + "/")
                    }
                } else {
                    if (posts.isNotEmpty()) {
                        Glide.with(this).load(posts.last().imageURL)
                            .into(postImageViews[i])
                        postImageViews[i].setOnClickListener {
                            openInstagramUrl("https://www.instagram.com/p/" + posts.last().id + "/")
                        }
                    }
                }
            }
            // The more button opens the place's own instagramPath, which openInstagramUrl logs as
            // a button click rather than a photo click.
            instagramInfo.moreInstagramPostsButton.setOnClickListener {
                openInstagramUrl(instagramPath)
            }
        }
    }

    /**
     * Binds the location card: a fixed map of the place with a marker, plus the address, phone,
     * opening hours and parking text.
     */
    private fun bindInfo(detail: PlaceDetail) {
        val placeInfo = b.locationInfo

        // The MapView is created and resumed here by hand, with no saved state. onResume, onPause
        // and onDestroy forward to it only once isFirstLoad is false, which is when this has run.
        placeInfo.placeDetailMapView.onCreate(null)
        placeInfo.placeDetailMapView.onResume()
        placeInfo.placeDetailMapView.getMapAsync { map ->
            map.setMapType(1)
            val position = LatLng(detail.latitude, detail.longitude)
            // Scroll and zoom gestures are off, so the small map stays at zoom 16 on the marker. A
            // tap goes to onMapClick, which opens the full map screen.
            map.getUiSettings().setScrollGesturesEnabled(false)
            map.getUiSettings().setZoomGesturesEnabled(false)
            val markerOptions = MarkerOptions().apply { position(position) }
            map.addMarker(markerOptions)
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(position, 16f)
            map.moveCamera(cameraUpdate)
            map.setOnMapClickListener(this)
        }
        placeInfo.addressTextView.text = detail.address
        placeInfo.phoneNumberTextView.text = detail.phoneNumber
        placeInfo.workTimeTextView.text = detail.timeOpened
        placeInfo.parkingAvailableTextView.text =
            if (detail.isParkingAvailable)
                placeInfo.parkingAvailableTextView.resources.getString(R.string.parking_available)
            else
                placeInfo.parkingAvailableTextView.resources.getString(R.string.parking_unavailable)
        placeInfo.phoneCallButton.visibility =
            if (detail.phoneNumber.replace("-", "").isNotBlank())
                View.VISIBLE
            else
                View.GONE
        // The listener is set even when the button is hidden. confirmCall asks the user before any
        // call is placed.
        placeInfo.phoneCallButton.setOnClickListener {
            confirmCall(detail.phoneNumber)
        }
    }

    /**
     * The view's layout params must be MarginLayoutParams, otherwise the cast throws
     * ClassCastException. Reassigning layoutParams makes the new margin take effect.
     */
    private fun applyTopMargin(v: View, value: Int) {
        val params = v.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = value
        v.layoutParams = params
    }

    /**
     * Hides the section only when there are neither menu items nor menu images. Otherwise it shows
     * up to five item rows and, when images exist, a horizontal image strip.
     */
    private fun showMenus(detail: PlaceDetail) {
        val menuInfo = b.menuInfo

        if (detail.menus.isEmpty() && detail.menuImagePaths.isEmpty()) {
            menuInfo.root.setGone()
        } else {
            val menuTitles = listOf(
                menuInfo.menuItemTitleTextView1,
                menuInfo.menuItemTitleTextView2,
                menuInfo.menuItemTitleTextView3,
                menuInfo.menuItemTitleTextView4,
                menuInfo.menuItemTitleTextView5,
            )
            val menuPrices = listOf(
                menuInfo.menuItemPriceTextView1,
                menuInfo.menuItemPriceTextView2,
                menuInfo.menuItemPriceTextView3,
                menuInfo.menuItemPriceTextView4,
                menuInfo.menuItemPriceTextView5,
            )

            // Only the first five menus fit the five fixed rows. Rows past the list's size keep
            // whatever visibility the layout gives them.
            for (i in 0 until detail.menus.size.coerceAtMost(menuTitles.size)) {
                menuTitles[i].visibility = View.VISIBLE
                menuTitles[i].text = detail.menus[i].name
                menuPrices[i].visibility = View.VISIBLE
                // The price is appended after the won sign as its string form, with no number
                // formatting done here.
                menuPrices[i].text = "₩ " + detail.menus[i].price
            }

            if (detail.menuImagePaths.isNotEmpty()) {
                menuInfo.menuImageRecyclerView.visibility = View.VISIBLE

                val adapter = MenuImageAdapter(detail.menuImagePaths)
                menuInfo.menuImageRecyclerView.setAdapter(adapter)
                val manager = GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false)
                menuInfo.menuImageRecyclerView.setLayoutManager(manager)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Same flow as showAroundPlaces: it is rebuilt on every successful state, hidden when the list
     * is empty, and gets its spacer decoration only once.
     */
    private fun showStories(stories: List<StoryGridItem>) {
        if (stories.isNotEmpty()) {
            val storyInfo = b.storyInfoLayout
            storyInfo.root.setVisible()
            val adapter = StoryGridAdapter(stories)
            val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL)
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.space_item_horizontal_12)!!)
            if (storyInfo.storiesRecyclerView.itemDecorationCount == 0) {
                storyInfo.storiesRecyclerView.addItemDecoration(dividerItemDecoration)
            }
            storyInfo.storiesRecyclerView.setAdapter(adapter)
            storyInfo.storiesRecyclerView.setLayoutManager(
                GridLayoutManager(
                    this,
                    1,
                    GridLayoutManager.HORIZONTAL,
                    false,
                ),
            )
        } else {
            b.storyInfoLayout.root.setGone()
        }
    }

    /**
     * Shows either the single review card or the empty-review layout, never both. Both offer a
     * write button, but only the card links to all reviews. onActivityResult also calls it with a
     * returned review.
     */
    private fun showReview(item: ReviewItem?) {
        if (item != null) {
            b.reviewInfoLayout.root.setVisible()
            b.reviewInfoEmptyLayout.root.setGone()

            val reviewInfo = b.reviewInfoLayout
            val review = reviewInfo.placeDetailReviewView
            review.setVisibility(View.VISIBLE)
            review.setRating(item.score.toFloat())
            // A null updatedAt falls back to the current time, so such a review shows the current
            // date, formatted with the view model's locale.
            review.setDateText(viewModel.locale.formatDate(item.updatedAt ?: Date()))
            review.setText(item.content)
            review.setUserNameText(item.userName)
            review.setUserImage(item.userImagePath)
            review.setReviewImageURLs(item.imagePaths)

            reviewInfo.reviewWriteButton.setOnClickListener { onReviewWriteClick() }
            reviewInfo.viewAllReviewsButton.setOnClickListener { onReviewMoreClick() }
        } else {
            b.reviewInfoLayout.root.setGone()
            b.reviewInfoEmptyLayout.root.setVisible()

            b.reviewInfoEmptyLayout.reviewWriteButton.setOnClickListener { onReviewWriteClick() }
        }
    }

    /**
     * Lets content draw under a transparent status bar, then pushes the action bar down by the
     * status bar inset so it is not covered. The scroll listener later repaints the bar colour.
     */
    private fun setupInsets() {
        window?.let {
            it.statusBarColor = Color.TRANSPARENT
            it.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        val topBar = b.placeDetailActionBar
        ViewCompat.setOnApplyWindowInsetsListener(topBar) { _, insets ->
            applyTopMargin(topBar, insets.getSystemWindowInsetTop())
            // The same insets are returned rather than consumed.
            insets
        }
    }

    /**
     * Horizontal strip of menu photos. Tapping a photo opens the gallery at that photo's index.
     */
    private inner class MenuImageAdapter(private val imagePaths: List<String>) :
        RecyclerView.Adapter<MenuImageAdapter.MenuImageViewHolder>() {

        override fun getItemCount(): Int {
            return imagePaths.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuImageViewHolder {
            return MenuImageViewHolder(
                PlaceDetailMenuImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
        }

        override fun onBindViewHolder(holder: MenuImageViewHolder, position: Int) {
            holder.bind(position, imagePaths[position])
        }

        inner class MenuImageViewHolder(val binding: PlaceDetailMenuImageBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(position: Int, imagePath: String) {
                Glide.with(binding.root.context)
                    .load(imagePath)
                    .into(binding.menuImageView)

                binding.menuImageView.setOnClickListener {
                    openMenuGallery(position, imagePath)
                }
            }
        }
    }

    /**
     * Opens the gallery over every menu image of the loaded detail, starting at the tapped index,
     * with param1 "menu". It does nothing when the view model holds no detail.
     */
    fun openMenuGallery(position: Int, imagePath: String) {
        viewModel.placeDetail?.menuImagePaths?.let {
            sendEvent(
                eventSender,
                "photo_click",
                position.toString(),
                label = "menu",
            )

            val intent = Intent(this, GalleryActivity::class.java)
            intent.putExtra("menuImageURLs", it.toTypedArray())
            intent.putExtra("currentItem", position)
            intent.putExtra("param1", "menu")
            startActivity(intent)
        }
    }

    /**
     * Shows a confirm dialog titled with the number. On confirm it starts a direct ACTION_CALL
     * only if CALL_PHONE is already granted; otherwise confirming does nothing.
     */
    fun confirmCall(phoneNumber: String) {
        // The event is logged as soon as the dialog opens, before the user chooses.
        sendEvent(eventSender, "reservation_click")
        MaterialDialog(this)
            .title(text = phoneNumber)
            .message(R.string.phone_call_message)
            .positiveButton(R.string.text_confirm) {
                val dialIntent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNumber"))
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    startActivity(dialIntent)
                }
            }
            .negativeButton(R.string.text_cancel) {}
            .show()
    }

    /**
     * Like request from a nearby-place row. The LiveData from the view model is observed on each
     * call, and when it yields a PlaceLike, that value is sent out through BroadcastSender rather
     * than applied to the views here.
     */
    override fun onResult(placeId: Int, like: Boolean, v: ParamTitle?) {
        if (signInActivityService.requireLogin(
                trackingId,
                eventSender,
            )
        ) {
            return
        }

        val liveData = viewModel.getPlaceLikeLiveData(placeId, like)
        liveData.observe(this) {
            val like = it.data
            if (like != null) {
                // CLIENT_BROADCAST
                BroadcastSender.broadcastPlaceLike(this, like)
            }
        }

        // The event names the requested state and is sent right away, without waiting for the
        // request's result. It carries titleKo and param1 when the item is given.
        val event = if (like) "place_like" else "place_unlike"
        sendEvent(
            eventSender,
            event,
            placeId.toString(),
            v?.titleKo,
            v?.param1,
        )
    }

    /**
     * Opens the list of places for the tapped tag, passing its id and display name, and logs the
     * tag's nameKo.
     */
    fun openTag(tag: Place.Tag) {
        val intent = Intent(this, PlacesByTagActivity::class.java)
        intent.putExtra("tagId", tag.id)
        intent.putExtra("name", tag.name)
        startActivity(intent)

        sendEvent(
            eventSender,
            "tag_click",
            tag.id.toString(),
            tag.nameKo,
        )
    }

    /**
     * Story card tap: opens StoryDetailActivity with the story id and the item's titleKo, then
     * logs story_click.
     */
    override fun onItemChanged(storyId: Int, log: StoryItem) {
        val intent = Intent(this, StoryDetailActivity::class.java)
        intent.putExtra("storyId", storyId)
        intent.putExtra("storyName", log.titleKo)
        startActivity(intent)

        sendEvent(
            eventSender,
            "story_click",
            storyId.toString(),
            log.titleKo,
            log.param1,
        )
    }

    /**
     * Bookmark request from a story card. It follows the same flow as onResult: login check, a
     * per-call observer that broadcasts the confirmed StoryBookmark, and an event named after the
     * requested state.
     */
    override fun onItemStateChanged(storyId: Int, bookmark: Boolean, log: StoryItem) {
        if (signInActivityService.requireLogin(trackingId, eventSender)) {
            return
        }

        val liveData = viewModel.getStoryBookmarkLiveData(storyId, bookmark)
        liveData.observe(this) {
            val bookmark = it.data
            if (bookmark != null) {
                // CLIENT_BROADCAST
                BroadcastSender.broadcastBookmark(this, bookmark)
            }
        }

        val event = if (bookmark) "story_bookmark" else "story_unmark"
        sendEvent(
            eventSender,
            event,
            storyId.toString(),
            log.titleKo,
            log.param1,
        )
    }

    /**
     * Any tap on the small map opens PlaceDetailMapActivity with the loaded detail. The tapped
     * coordinates are not used.
     */
    override fun onMapClick(latLng: LatLng) {
        val intent = Intent(this, PlaceDetailMapActivity::class.java)
        intent.putExtra("detail", viewModel.placeDetail)
        startActivity(intent)

        sendEvent(eventSender, "map")
    }

    /**
     * Blog item tap: the subtitle holds the blog link set in showBlogs. It is opened in the web
     * view screen and also logged as the event value.
     */
    override fun onItemClick(item: FourLinedPagerCollectionView.CollectionItem) {
        val intent = Intent(this, SimpleWebViewActivity::class.java)
        intent.putExtra("url", item.subtitle)
        intent.putExtra("title", item.title)
        startActivity(intent)
        sendEvent(
            eventSender,
            "blog_click",
            item.subtitle,
            item.title,
        )
    }

    /**
     * Opens the full review list for this page's placeId.
     */
    override fun onReviewMoreClick() {
        val intent = Intent(this, PlaceReviewsActivity::class.java)
        intent.putExtra("placeId", placeId)
        startActivity(intent)

        sendEvent(eventSender, "review_more_click")
    }

    /**
     * Only resultCode 10002 with data is handled, whatever the request code. The returned "review"
     * replaces the review section, or shows the empty layout when the extra is missing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == 10002 && data != null) {
            showReview(data.getParcelableExtra<ReviewItem>("review"))
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The back event is sent after super has handled the back press.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        sendEvent(eventSender, "back")
    }

    /**
     * Turns app broadcasts into updates. Likes and bookmarks are posted to the shared LiveData
     * that the views observe, and image_change logs a photo_swipe with the reported position.
     */
    private inner class ActionReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent carries no action, so the receiver stops here.
            intent ?: return

            when (intent.action) {
                "com.startrip.io.broadcast.like" -> {
                    val like = intent.getParcelableExtra<PlaceLike>("like")
                    if (like != null) {
                        // postValue hands the value to the main thread, where the header and row
                        // observers run.
                        likeLiveData.postValue(like)
                    }
                }
                "com.startrip.io.broadcast.bookmark" -> {
                    val bookmark = intent.getParcelableExtra<StoryBookmark>("bookmark")
                    if (bookmark != null) {
                        bookmarkLiveData.postValue(bookmark)
                    }
                }
                "com.startrip.io.broadcast.image_change" -> {
                    // A missing position is logged as 0, and a missing param1 as an empty string.
                    val photoItem = intent.getIntExtra("position", 0)
                    val photoItemParam1 = intent.getStringExtra("param1") ?: ""
                    eventSender.logEvent(
                        "photo_swipe",
                        trackingId,
                        photoItem.toString(),
                        viewModel.placeDetail?.titleKo,
                        param1 = photoItemParam1,
                    )
                }
            }
        }
    }

    /**
     * A single receiver instance, registered in onCreate and unregistered in onDestroy.
     */
    private val actionReceiver = ActionReceiver()

    /**
     * Order matters here: the binding and content view come first, then the extras and tracking
     * fields, then the state observer, the load request, the receiver and the insets.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b = ActivityPlaceDetailBinding.inflate(layoutInflater)
        setContentView(b.root)

        placeId = intent.getIntExtra("placeId", 0)

        // These inherited fields are set before any event is sent. The screen is tracked as
        // place_detail, with the place id as referrer and the passed placeName as source.
        trackingId = "place_detail"
        referrerName = placeId.toString()
        sourceName = intent.getStringExtra("placeName")

        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(PlaceDetailViewModel::class.java)
        viewModel.state.observe(this) {
            when (it.status) {
                ResourceStatus.LOADING -> {
                    // Statuses other than LOADING and SUCCESS fall through to the empty branch and
                    // leave the shimmer as it is.
                    b.placeDetailShimmerLayout.startShimmer()
                }
                ResourceStatus.SUCCESS -> {
                    val state = it.data
                    // A success without data is ignored and the screen stays as it was.
                    if (state == null) {
                        return@observe
                    }

                    if (isFirstLoad) {
                        isFirstLoad = false

                        b.placeDetailShimmerLayout.stopShimmer()
                        b.placeDetailShimmerLayout.setGone()
                        b.placeDetailContentScrollView.setVisible()
                        b.imageListLayout.setVisible()
                        b.placeDetailActionBar.setVisible()
                        // Signed-out users see the share feature overlay and get tracking switched
                        // on. A tap on the overlay hides it.
                        if (!viewModel.isUserSignedIn()) {
                            b.shareFeatureView.setVisible()
                            viewModel.setTrackingEnabled(true)
                        } else {
                            b.shareFeatureView.setGone()
                        }

                        bindContent(state)
                    } else {
                        // Later states refresh only the sections that can change after loading.
                        // The header, basic info, map and menus keep their first binding.
                        showBlogs(state.blogs)
                        showInstagram(state.instagramPosts, state.detail.instagramPath)
                        showReview(state.review)
                        showStories(state.stories)
                        showAroundPlaces(state.places)
                    }
                }
                else -> {
                }
            }
        }

        // Starts loading for placeId; the results reach the observer registered above.
        viewModel.getDataPackage(placeId)

        b.placeDetailActionBar.actionListener = this

        b.shareFeatureView.setOnClickListener {
            b.shareFeatureView.setGone()
        }

        // BROADCAST
        val filter = IntentFilter()
        filter.addAction("com.startrip.io.broadcast.like")
        filter.addAction("com.startrip.io.broadcast.bookmark")
        filter.addAction("com.startrip.io.broadcast.image_change")
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out of this receiver. The three
        // actions match the cases handled in ActionReceiver.
        ContextCompat.registerReceiver(this, actionReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)

        setupInsets()
    }

    /**
     * The map view is destroyed before super only if bindInfo created it. Any exception from
     * unregistering the receiver is caught and ignored.
     */
    override fun onDestroy() {
        if (!isFirstLoad) {
            b.locationInfo.placeDetailMapView.onDestroy()
        }
        super.onDestroy()

        try {
            unregisterReceiver(actionReceiver)
        } catch (e: Exception) {
        }
    }

    /**
     * The show event is sent on every start, including when returning from another screen.
     */
    override fun onStart() {
        super.onStart()
        sendEvent(eventSender, "show")
    }

    override fun onResume() {
        super.onResume()
        // Forwards resume to the map only after bindInfo has created it.
        if (!isFirstLoad) {
            b.locationInfo.placeDetailMapView.onResume()
        }
    }

    override fun onPause() {
        // Pauses the map before super, and only once it exists.
        if (!isFirstLoad) {
            b.locationInfo.placeDetailMapView.onPause()
        }
        super.onPause()
    }

    /**
     * Nearby place tap: opens another PlaceDetailActivity for that place on top of this one, with
     * request code 10000 and placeName taken from titleKo.
     */
    override fun onItem(placeId: Int, v: ParamTitle?) {
        val intent = Intent(this, PlaceDetailActivity::class.java)
        intent.putExtra("placeId", placeId)
        intent.putExtra("placeName", v?.titleKo)
        startActivityForResult(intent, 10000)

        sendEvent(
            eventSender,
            "place_click",
            placeId.toString(),
            v?.titleKo,
            v?.param1,
        )
    }

    /**
     * Path for the header like button. It follows the same flow as onResult, but the event carries
     * only the place id.
     */
    fun togglePlaceLike(placeId: Int, like: Boolean) {
        if (signInActivityService.requireLogin(trackingId, eventSender)) {
            return
        }

        val liveData = viewModel.getPlaceLikeLiveData(placeId, like)
        liveData.observe(this) {
            val like = it.data
            if (like != null) {
                // CLIENT_BROADCAST
                BroadcastSender.broadcastPlaceLike(this, like)
            }
        }

        val event = if (like) "place_like" else "place_unlike"
        sendEvent(
            eventSender,
            event,
            placeId.toString(),
        )
    }

    /**
     * Needs sign-in and a loaded detail. It opens ReviewWriteActivity with request code 1002, and
     * a result with resultCode 10002 is shown through onActivityResult.
     */
    override fun onReviewWriteClick() {
        if (signInActivityService.requireLogin(trackingId, eventSender)) {
            return
        }

        val detail = viewModel.placeDetail
        if (detail == null) {
            return
        }

        val intent = Intent(this, ReviewWriteActivity::class.java)
        intent.putExtra("placeId", detail.id)
        intent.putExtra("title", detail.title)
        intent.putExtra("titleKo", detail.titleKo)
        startActivityForResult(intent, 1002)

        sendEvent(eventSender, "review_write_click")
    }

    override fun onMapReady(googleMap: GoogleMap) {
    }

    /**
     * Opens the gallery on every place image path, under the same "menuImageURLs" key that menu
     * photos use, with param1 "place" here versus "menu" in openMenuGallery. It does nothing
     * before the detail is loaded.
     */
    fun openPhotoGallery(position: Int) {
        val detail = viewModel.placeDetail
        detail ?: return
        sendEvent(
            eventSender,
            "photo_click",
            position.toString(),
        )
        val intent = Intent(this, GalleryActivity::class.java)
        intent.putExtra("menuImageURLs", detail.images.map { image -> image.path }.toTypedArray())
        intent.putExtra("currentItem", position)
        intent.putExtra("param1", "place")
        startActivity(intent)
    }

    /**
     * Opens any Instagram link in the web view, titled Instagram. The event is
     * instagram_button_click when the link equals the place's own instagramPath, and
     * instagram_photo_click otherwise.
     */
    fun openInstagramUrl(instagramPath: String) {
        val intent = Intent(this, SimpleWebViewActivity::class.java)
        intent.putExtra("url", instagramPath)
        intent.putExtra("title", "Instagram")
        startActivity(intent)

        val event = if (viewModel.placeDetail?.instagramPath == instagramPath)
            "instagram_button_click"
        else
            "instagram_photo_click"
        sendEvent(
            eventSender,
            event,
            instagramPath,
        )
    }

    companion object
}
