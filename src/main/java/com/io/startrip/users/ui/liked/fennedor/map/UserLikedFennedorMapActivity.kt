/*
 * Shows a user's liked places as markers on a map and a detail card for the tapped one. The view
 * model's item list reaches onMapItemsState, which stores each item by id in selvoriaItems and
 * then asks the MapView for its map. onMapReady adds one tagged marker per stored item and fits
 * the camera around them. A marker tap fills the card from selvoriaItems and sets selectedItem,
 * which the like button, address copy, card tap and like broadcasts all read. Like results travel
 * out as a broadcast and come back through the receiver, which also keeps the latest user location
 * for the my-location button.
 */
package com.io.startrip.users.ui.liked.fennedor.map

import android.Manifest
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.io.startrip.app.BaseActivity
import com.io.startrip.app.Resource
import com.io.startrip.app.ResourceStatus
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.service.SelvoriaLikeService
import com.io.startrip.service.LoginGuard
import com.io.startrip.ui.common.ColoredTextView
import com.io.startrip.ui.fennedor.detail.SelvoriaDetailActivity
import com.io.startrip.ui.fennedor.models.SelvoriaLike
import com.io.startrip.ui.fennedor.models.SelvoriaMapItem
import app.util.BroadcastSender
import app.ui.binding.ActivityUserLikedFennedorMapBinding
import retrofit2.Response as ApiResponse

/**
 * Implements OnMapReadyCallback so that getMapAsync(this) in onMapItemsState delivers the map to
 * onMapReady here.
 */
class UserLikedFennedorMapActivity : UserLikedFennedorMapActivityBase(), OnMapReadyCallback {

    /**
     * Both are lateinit and read without checks by sendEvent and onLikeClick, so they must be set
     * before onStart or Kotlin throws on access.
     */
    lateinit var signInActivityService: LoginGuard
    lateinit var eventSender: AnalyticsTracker

    private lateinit var viewModel: UserLikedFennedorMapActivityViewModel
    private lateinit var binding: ActivityUserLikedFennedorMapBinding
    /**
     * Null until onMapReady runs, so the safe calls elsewhere do nothing before then.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Set only by the location broadcast; while it is null the my-location button only logs its
     * event.
     */
    private var userLocation: LatLng? = null

    /**
     * Keyed by item id; a repeated id overwrites the earlier item, and onMapReady places markers
     * in insertion order.
     */
    private val selvoriaItems = LinkedHashMap<Int, SelvoriaMapItem>()
    /**
     * Reassigned on each marker tap, to null when the tapped id has no stored item.
     */
    private var selectedItem: SelvoriaMapItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityUserLikedFennedorMapBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(
            UserLikedFennedorMapActivityViewModel::class.java
        )

        trackingId = TRACKING_ID
        referrerName = viewModel.userId
        sourceName = viewModel.userToken

        // MapView needs its host's lifecycle forwarded; onResume, onPause and onDestroy below pass
        // on the rest.
        binding.userLikedFennedorMapView.onCreate(savedInstanceState)

        // The map is only requested from onMapItemsState, so nothing is drawn until this LiveData
        // emits a non-loading state.
        viewModel.getSelvoriaMapItems().observe(this) { onMapItemsState(it) }

        binding.selvoriaItem.cardLayout.setOnClickListener { onPlaceClick(it) }
        binding.backButtonLayout.setOnClickListener { onBackButtonClick(it) }
        binding.copyAddressButton.setOnClickListener { onAddressCopyClick(it) }

        val filter = IntentFilter().apply {
            addAction("com.startrip.io.broadcast.location")
            addAction("com.startrip.io.broadcast.like.selvoria")
        }
        // Not exported, so only broadcasts sent from inside the app reach the receiver; onDestroy
        // unregisters it.
        ContextCompat.registerReceiver(this, broadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onResume() {
        super.onResume()
        binding.userLikedFennedorMapView.onResume()
    }

    override fun onPause() {
        binding.userLikedFennedorMapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        binding.userLikedFennedorMapView.onDestroy()
        super.onDestroy()
        unregisterReceiver(broadcastReceiver)
    }

    override fun onStart() {
        super.onStart()
        sendEvent(eventSender, "show")
    }

    override fun onBackPressed() {
        super.onBackPressed()
        sendEvent(eventSender, "back")
    }

    /**
     * Runs once for each getMapAsync call made by onMapItemsState.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap

        googleMap.uiSettings.apply {
            isMyLocationButtonEnabled = false
            isZoomControlsEnabled = false
        }

        // Enabling the location layer without this permission throws a SecurityException, so the
        // blue dot only appears when it is granted.
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            googleMap.isMyLocationEnabled = true
        }

        // 지도 영역 터치
        googleMap.setOnMapClickListener { onMapClicked(it) }

        binding.myLocationButton.setOnClickListener { onCurrentLocationClick(it) }

        val builder = LatLngBounds.Builder()
        var markerCount = 0

        for ((_, item) in selvoriaItems) {
            builder.include(LatLng(item.latitude, item.longitude))
            markerCount++
            addSelvoriaMarker(
                item, markerOptionsFor(
                    item.title, item.nearbySubwayStation, item.latitude, item.longitude
                )
            )
        }

        // LatLngBounds.Builder.build throws when nothing was included, so the camera is left alone
        // for an empty list. Padding is 12% of screen width, e.g. 1080 px gives 129 px.
        if (markerCount > 0) {
            val bounds = builder.build()
            val width = resources.displayMetrics.widthPixels
            val height = resources.displayMetrics.heightPixels
            val padding = (width * 0.12).toInt()
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding)
            googleMap.moveCamera(cameraUpdate)
        }

        this.googleMap?.setOnMarkerClickListener { onMarkerClick(it) }
    }

    /**
     * Centers at zoom 16 on the last broadcast location; the event is logged even when there is
     * none.
     */
    private fun onCurrentLocationClick(ignored: View) {
        userLocation?.let { location ->
            val pos = LatLng(location.latitude, location.longitude)
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(pos, 16f)
            googleMap?.animateCamera(cameraUpdate)
        }
        sendEvent(eventSender, "current_location_click")
    }

    /**
     * Tapping empty map space closes the card and the copy button opened by onMarkerClick.
     */
    private fun onMapClicked(latLng: LatLng) {
        binding.copyAddressButton.visibility = View.GONE
        binding.selvoriaItem.cardLayout.visibility = View.GONE
    }

    /**
     * Returning true consumes the tap when the tag or stored item is missing; returning false lets
     * the map run its default tap handling after the card is filled.
     */
    private fun onMarkerClick(marker: Marker): Boolean {
        val id = (marker.tag as? Int) ?: return true
        val dto = selvoriaItems[id]
        // Must come before isLikedFor and pinNumberFor, which fall back to selectedItem.
        selectedItem = dto

        if (dto == null) {
            return true
        }

        val item = binding.selvoriaItem

        val liked = isLikedFor(id)
        val likesCount = pinNumberFor(id)

        updateLikeState(liked, likesCount)

        item.titleTextView.text = dto.title
        item.subwayInfoTextView.text = dto.nearbySubwayStation
        // Clears the previous marker's line chips before adding one ColoredTextView per line of
        // this item.
        item.subwayLinesFlexboxLayout.removeAllViewsInLayout()
        dto.subwayLines.forEach {
            item.subwayLinesFlexboxLayout.addView(ColoredTextView(item.subwayLinesFlexboxLayout.context).apply {
                text = it.name
                setColor(it.color)
            })
        }
        item.basicRewardCountTextView.text = "${dto.baseRewardCount}"
        item.basicRewardTextView.text = dto.baseReward
        item.specialRewardCountTextView.text = "${dto.specialRewardCount}"
        item.specialRewardTextView.text = dto.specialReward

        Glide.with(this)
            .load(dto.imagePath)
            .placeholder(R.drawable.img_linear_item_image_placeholder)
            .into(item.thumbnailImageView)

        sendEvent(eventSender, "marker_click", "$id", dto.titleKo)

        // Replaced on every marker tap so the listener captures the current item and id.
        item.likeButton.setOnClickListener { onLikeClick(dto, id, it) }

        // These tags carry the address and id to onAddressCopyClick and onPlaceClick.
        binding.copyAddressButton.tag = dto.address
        binding.selvoriaItem.cardLayout.tag = id

        binding.copyAddressButton.visibility = View.VISIBLE
        binding.selvoriaItem.cardLayout.visibility = View.VISIBLE

        return false
    }

    private fun onLikeClick(dto: SelvoriaMapItem, id: Int, it: View?) {
        signInActivityService.apply {
            // When requireLogin returns true the like request is skipped.
            if (requireLogin(trackingId, eventSender)) {
                return@onLikeClick
            }
        }

        // Asks for the opposite of the current state; the card is not updated here but when
        // onLikeResult's broadcast comes back through the receiver.
        viewModel.likeSelvoria(dto.id, !isLikedFor(id)).observe(this@UserLikedFennedorMapActivity) {
            onLikeResult(it)
        }
    }

    private fun markerOptionsFor(
        title: String?, subway: String?, latitude: Double, longitude: Double
    ): MarkerOptions {
        return MarkerOptions().apply {
            position(LatLng(latitude, longitude))
            title(title)
            snippet(subway)
        }
    }

    private fun onAddressCopyClick(it: View) {
        // A missing tag copies an empty string; the address is used as both clip label and text.
        val address = (it.tag as? String) ?: ""

        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(ClipData.newPlainText(address, address))
        Toast.makeText(this, R.string.clipboard_copy_complete, Toast.LENGTH_SHORT).show()

        // Logs -1 as the id when no marker has been selected.
        sendEvent(eventSender, "address_copy_click", (selectedItem?.id ?: -1).toString(), selectedItem?.titleKo)
    }

    private fun onBackButtonClick(it: View) {
        onBackPressed()
    }

    private fun onPlaceClick(it: View?) {
        // A missing tag falls back to id 0, for which the name extra is null and the logged name
        // is empty.
        val id = ((it?.tag as? Int) ?: 0)
        val intent = Intent(this, SelvoriaDetailActivity::class.java)
        intent.putExtra("selvoriaId", id)
        intent.putExtra("selvoriaName", selvoriaItems[id]?.titleKo)
        startActivity(intent)
        sendEvent(eventSender, "place_click", id.toString(), selvoriaItems[id]?.titleKo ?: "")
    }

    /**
     * Any status other than LOADING, null included, dismisses the loader; a null body stores
     * nothing but still requests the map.
     */
    private fun onMapItemsState(it: Resource<ApiResponse<List<SelvoriaMapItem>>>?) {
        when (it?.status) {
            ResourceStatus.LOADING -> loader.show()
            else -> {
                loader.dismiss()
                it?.data?.body()?.apply {
                    forEach { item -> selvoriaItems[item.id] = item }
                }
                // Markers are built from selvoriaItems inside onMapReady, so items must be stored
                // before this call. It also runs when there is no data, which shows an empty map.
                binding.userLikedFennedorMapView.getMapAsync(this)
            }
        }
    }

    /**
     * A marker is only added once the map exists; its icon is the inflated cafe marker layout
     * drawn to a bitmap.
     */
    private fun addSelvoriaMarker(dto: SelvoriaMapItem, opt: MarkerOptions) {
        val marker = googleMap?.addMarker(opt)

        if (marker != null) {
            val markerView = LayoutInflater.from(this).inflate(R.layout.view_map_marker_type_cafe, null)
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(viewToBitmap(markerView)))
            // onMarkerClick reads this tag as the key into selvoriaItems, which is also keyed by
            // item id.
            marker.tag = dto.id
        }
    }

    /**
     * Shows the likes label, a space and the count, e.g. label plus " 12", and swaps between the
     * filled and outline heart.
     */
    private fun updateLikeState(liked: Boolean, likesCount: Int) {
        binding.selvoriaItem.likesNumberTextView.text = getString(R.string.my_page_likes) + " " + likesCount
        binding.selvoriaItem.likeButton.setImageDrawable(
            binding.selvoriaItem.likeButton.resources.getDrawable(
                if (liked) R.drawable.ic_heart_filled_pink else R.drawable.ic_heart_line_white
            )
        )
    }

    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "com.startrip.io.broadcast.location" -> {
                    intent.apply {
                        // Missing extras default to 0.0, giving a location at (0, 0).
                        val latitude = intent.getDoubleExtra("latitude", 0.0)
                        val longitude = intent.getDoubleExtra("longitude", 0.0)
                        userLocation = LatLng(latitude, longitude)
                    }
                }
                "com.startrip.io.broadcast.like.selvoria" -> {
                    intent.apply {
                        // A broadcast without a like, or arriving while nothing is selected, is
                        // dropped.
                        val like = getParcelableExtra<SelvoriaLike>("selvoria_like") ?: return@onReceive
                        val selectedItem = selectedItem ?: return@onReceive
                        // Like broadcasts for any other selvoria are ignored.
                        if (like.selvoriaId != selectedItem.id) return@onReceive
                        updateLikeState(like.isLiked, like.count)
                    }
                }
            }
        }
    }

    /**
     * Null data, such as from a failed request, broadcasts nothing, so the card keeps its old
     * state.
     */
    private fun onLikeResult(resource: Resource<SelvoriaLike>?) {
        val like = resource?.data
        if (like != null) {
            BroadcastSender.broadcastSelvoriaLike(this, like)
        }
    }

    /**
     * A cached value in SelvoriaLikeService wins over the loaded item. The fallback reads
     * selectedItem, so onMarkerClick must assign selectedItem before calling this.
     */
    private fun isLikedFor(id: Int) = when {
        SelvoriaLikeService.contains(id) -> SelvoriaLikeService.isLiked(id)
        else -> selectedItem?.isLiked ?: false
    }

    /**
     * Same precedence as isLikedFor: a cached count wins, otherwise selectedItem's pinNumber,
     * otherwise 0.
     */
    private fun pinNumberFor(id: Int) = when {
        SelvoriaLikeService.contains(id) -> SelvoriaLikeService.getCount(id)
        else -> selectedItem?.pinNumber ?: 0
    }

    /**
     * The display size is passed straight in as measure specs; with no mode bits set these are
     * UNSPECIFIED, so the view takes its own wrap size, e.g. 48×60, and the bitmap matches the
     * measured size.
     */
    private fun viewToBitmap(view: View): Bitmap {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        view.apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            measure(displayMetrics.widthPixels, displayMetrics.heightPixels)
            layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
            buildDrawingCache()
        }

        val bitmap = Bitmap.createBitmap(
            view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888
        )
        view.draw(Canvas(bitmap))
        return bitmap
    }

    companion object {
        /**
         * Assigned to trackingId in onCreate and passed to requireLogin when the like button is
         * tapped.
         */
        const val TRACKING_ID = "user_liked_fennedor_map"
    }
}
