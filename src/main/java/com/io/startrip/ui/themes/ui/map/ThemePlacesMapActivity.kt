/*
 * Shows a theme's places as custom markers on a Google map and opens a detail card when a marker
 * is tapped. The view model reads the theme from the launching intent and supplies the place list,
 * which is merged into placeItems; each delivery then requests the map, and onMapReady redraws
 * every marker and fits the camera around them. A marker tap sets selectedItem, which the like
 * helpers, the like button and the copy-address button all read. Like changes go out as app
 * broadcasts and come back through broadcastReceiver, which refreshes the card only for the
 * selected place; location broadcasts feed the custom my-location button.
 */
package com.io.startrip.ui.themes.ui.map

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
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.celpin.io.Celpin.R
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.io.startrip.app.Resource
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.service.LoginGuard
import com.io.startrip.service.PlaceLikeService
import com.io.startrip.ui.places.detail.PlaceDetailActivity
import com.io.startrip.ui.places.models.PlaceLike
import com.io.startrip.ui.places.models.PlaceMapItem
import app.ui.binding.ThemePlacesMapBinding
import javax.inject.Inject
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MarkerOptions
import place.toPlaceType
import app.util.BroadcastSender
import app.util.getPlatformIcon

class ThemePlacesMapActivity : ThemePlacesMapActivityBase(), OnMapReadyCallback {

    @Inject
    public lateinit var signInActivityService: LoginGuard

    @Inject
    public lateinit var eventSender: AnalyticsTracker

    private var googleMap: GoogleMap? = null
    /**
     * Set only by the location broadcast; stays null until one arrives, and the my-location button
     * then only logs.
     */
    private var currentLocation: LatLng? = null

    private lateinit var viewModel: ThemePlacesMapActivityViewModel
    private lateinit var binding: ThemePlacesMapBinding
    /**
     * Keyed by place id, which is also the marker tag, so marker taps and card taps can look items
     * up.
     */
    private val placeItems: MutableMap<Int, PlaceMapItem> = mutableMapOf()
    /**
     * Set on each marker tap, including to null when the tagged id has no item.
     */
    private var selectedItem: PlaceMapItem? = null

    // Renders the view off-screen into a bitmap so it can be used as a marker icon.
    private fun createBitmap(view: View): Bitmap {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        view.measure(metrics.widthPixels, metrics.heightPixels)
        view.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        view.buildDrawingCache()
        val bitmap =
            Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Prefers the shared like cache; otherwise falls back to selectedItem rather than the item for
     * placeId, so callers must set selectedItem first, as the marker handler does.
     */
    private fun getPinNumber(placeId: Int): Int {
        return if (PlaceLikeService.hasCachedPlace(placeId)) {
            PlaceLikeService.getLikeCount(placeId)
        } else {
            selectedItem?.pinNumber ?: 0
        }
    }

    /**
     * Same cache-then-selectedItem rule as getPinNumber, defaulting to false when nothing is
     * selected.
     */
    private fun isLiked(placeId: Int): Boolean {
        return if (PlaceLikeService.hasCachedPlace(placeId)) {
            PlaceLikeService.isLiked(placeId)
        } else {
            selectedItem?.isLiked ?: false
        }
    }

    private fun createMarkerOptions(title: String, subtitle: String, latitude: Double, longitude: Double):
            MarkerOptions {
        val markerOptions = MarkerOptions()
        markerOptions.position(LatLng(latitude, longitude))
        markerOptions.title(title)
        markerOptions.snippet(subtitle)
        return markerOptions
    }

    /**
     * May run more than once, once for each delivery of place items, so it resets listeners and
     * markers each time.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        val uiSettings = map.getUiSettings()
        // The built-in button is turned off because binding.myLocationButton replaces it.
        uiSettings.setMyLocationButtonEnabled(false)
        map.getUiSettings().setMapToolbarEnabled(false)

        // Enabling the my-location layer without the fine location permission would throw a
        // SecurityException, so it is enabled only when granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            map.setMyLocationEnabled(true)
        }
        // Tapping empty map hides the place card and the copy button.
        map.setOnMapClickListener {
            binding.copyAddressButton.visibility = View.GONE
            binding.placeItemBinding.container.visibility = View.GONE
        }

        binding.myLocationButton.setOnClickListener { view: View? ->
            val location = currentLocation
            // Zooms to level 16 on the last broadcast location; the click is logged even when no
            // location is known.
            if (location != null) googleMap?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        location.latitude,
                        location.longitude
                    ), 16f
                )
            )
            eventSender.logEvent(
                "current_location_click",
                trackingId,
                context_id = "${viewModel.themeId}",
                context_name = viewModel.themeName
            )
        }

        // Removes markers from an earlier call before redrawing from placeItems.
        map.clear()
        val boundsBuilder = LatLngBounds.Builder()
        // LatLngBounds.Builder.build throws when no point was included, so the camera is fitted
        // only if at least one marker exists.
        var hasMarker = false
        for (item in placeItems) {
            boundsBuilder.include(LatLng(item.value.latitude, item.value.longitude))
            hasMarker = true
            val markerOptions =
                createMarkerOptions(
                    item.value.title,
                    item.value.shortAddress,
                    item.value.latitude,
                    item.value.longitude,
                )
            addMarker(item.value, markerOptions)
        }

        if (hasMarker) {
            val bounds = boundsBuilder.build()
            // The padding is 12% of the screen width: on a 1080 by 2400 screen the bounds are
            // fitted into 1080 by 2400 pixels with (1080 * 0.12).toInt() = 129 pixels of padding.
            val pdPixel = 0.12
            val residePixel = resources.displayMetrics.widthPixels
            val bottomPixel = resources.displayMetrics.heightPixels
            val topPixel = residePixel
            // This overload takes explicit width and height, so it can be used before the map view
            // has been laid out.
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(
                bounds, residePixel, bottomPixel, (topPixel * pdPixel).toInt()
            )
            map.moveCamera(cameraUpdate)
        }

        googleMap?.setOnMarkerClickListener { marker ->
            val placeId = marker.getTag() as? Int ?: return@setOnMarkerClickListener true
            val item = placeItems[placeId]
            selectedItem = item
            if (item == null) return@setOnMarkerClickListener true
            // Called after selectedItem is set, because both helpers fall back to it when the
            // place is not in the like cache.
            updateLikeUi(isLiked(placeId), getPinNumber(placeId))
            binding.placeItemBinding.shortAddressTextView.text = selectedItem?.shortAddress
            binding.placeItemBinding.titleTextView.text = selectedItem?.title
            binding.placeItemBinding.subtitleTextView.text = selectedItem?.subtitle
            binding.placeItemBinding.thumbnailSourceTextView.text = selectedItem?.image?.source

            // Loads the thumbnail resized to 600 pixels.
            com.bumptech.glide.Glide.with(this)
                .load(selectedItem?.image?.path)
                .override(600)
                .into(binding.placeItemBinding.thumbnailImageView)

            com.bumptech.glide.Glide.with(this)
                .load(getPlatformIcon(item.image.platform))
                .into(binding.placeItemBinding.thumbnailPlatformImageView)
            eventSender.logEvent(
                "marker_click",
                trackingId,
                "$placeId",
                selectedItem?.titleKo,
                "${viewModel.themeId}",
                viewModel.themeName
            )

            // Replaced on every marker tap, so it always toggles the place tapped last.
            binding.placeItemBinding.likeButton.setOnClickListener { view: View? ->
                if (!signInActivityService.requireLogin(trackingId, eventSender)) {
                    // Asks for the opposite of the current like state; the UI is not changed here
                    // but by the like broadcast sent on success, which broadcastReceiver handles.
                    viewModel.getPlaceLike(item.id, !isLiked(placeId)).observe(this) { like: Resource<PlaceLike> ->
                            val liked = like.data ?: return@observe
                            BroadcastSender.broadcastPlaceLike(this, liked)
                        }
                }
            }

            // The tags hand the address and place id to the click handlers set up in onCreate.
            binding.copyAddressButton.tag = selectedItem?.shortAddress
            binding.placeItemBinding.container.tag = placeId
            binding.copyAddressButton.visibility = View.VISIBLE
            binding.placeItemBinding.container.visibility = View.VISIBLE
            // Returning false keeps the map's default marker behaviour of centring on the marker
            // and showing its info window.
            return@setOnMarkerClickListener false
        }
    }

    private fun updateLikeUi(isLiked: Boolean, likeCount: Int) {
        // Label reads the likes string, a space, then the count, for example with count 12 the
        // string followed by " 12".
        binding.placeItemBinding.likesNumberTextView.text =
            getString(R.string.my_page_likes) + " " + likeCount
        val drawable = binding.placeItemBinding.likeButton.resources.getDrawable(
            if (isLiked) R.drawable.ic_heart_filled_pink
            else R.drawable.ic_heart_line_white
        )
        binding.placeItemBinding.likeButton.setImageDrawable(drawable)
    }

    private fun addMarker(item: PlaceMapItem, markerOptions: MarkerOptions) {
        // Does nothing when the map is not ready; the marker tag is the place id that the marker
        // click handler reads back.
        val marker = googleMap?.addMarker(markerOptions) ?: return
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(createBitmap(item.placeType.toPlaceType().createMarkerView(this))))
        marker.setTag(item.id)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        eventSender.logEvent(
            "back",
            trackingId,
            context_id = "${viewModel.themeId}",
            context_name = viewModel.themeName
        )
    }

    private var broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Intents without an action are ignored.
            val action = intent?.action ?: return
            when (action) {
                "com.startrip.io.broadcast.location" -> {
                    // A missing extra becomes 0.0, so a broadcast without coordinates sets the
                    // location to 0.0, 0.0.
                    val latitude: Double = intent.getDoubleExtra("latitude", 0.0)
                    val longitude: Double = intent.getDoubleExtra("longitude", 0.0)
                    currentLocation = LatLng(latitude, longitude)
                }
                "com.startrip.io.broadcast.like" -> {
                    val like = intent.getParcelableExtra<PlaceLike>("like") ?: return
                    // Likes for any place other than the selected one are dropped, so the card
                    // never shows another place's count.
                    if (selectedItem == null || like.placeId != selectedItem?.id) {
                        return
                    }
                    updateLikeUi(like.isLiked, like.count)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ThemePlacesMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory)
            .get(ThemePlacesMapActivityViewModel::class.java)
        // Must run before themeId and themeName are read below and in every logged event.
        viewModel.readIntentExtras(intent)
        trackingId = "theme_places_map"
        referrerName = "${viewModel.themeId}"
        sourceName = viewModel.themeName

        // MapView needs every lifecycle call forwarded to it, which this method and onResume,
        // onPause and onDestroy do.
        binding.themePlacesMapView.onCreate(savedInstanceState)
        // The observer may fire more than once. Entries are merged by id and never cleared. onMapReady
        // builds markers from placeItems, so the map is filled before getMapAsync(this) is called.
        viewModel.getPlaceMapItems().observe(this) {
            for (item in it.data?.body() ?: listOf()) {
                placeItems[item.id] = item
            }
            binding.themePlacesMapView.getMapAsync(this)
        }

        binding.placeItemBinding.container.setOnClickListener { view: View? ->
            val placeId: Int = view?.tag as? Int ?: 0
            val intent = Intent(this, PlaceDetailActivity::class.java)
            intent.putExtra("placeId", placeId)
            intent.putExtra("placeName", placeItems[placeId]?.titleKo)
            startActivity(intent)
            val selectedItem = placeItems[placeId]
            eventSender.logEvent(
                "place_click",
                trackingId,
                "$placeId",
                selectedItem?.titleKo ?: "",
                "${viewModel.themeId}",
                viewModel.themeName
            )
        }

        binding.backButtonLayout.setOnClickListener { onBackPressed() }

        binding.copyAddressButton.setOnClickListener { view: View ->
            val address: String = view.tag as? String ?: ""
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(address, address)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this, R.string.clipboard_copy_complete, Toast.LENGTH_SHORT).show()
            // Logs -1 as the id when no place is selected.
            this.sendEvent(
                eventSender,
                "address_copy_click",
                (selectedItem?.id ?: -1).toString(), selectedItem?.titleKo
            )
        }

        val filter = IntentFilter()
        filter.addAction("com.startrip.io.broadcast.location")
        filter.addAction("com.startrip.io.broadcast.like")
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app; the receiver stays
        // registered until onDestroy.
        ContextCompat.registerReceiver(this, broadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onResume() {
        super.onResume()
        binding.themePlacesMapView.onResume()
    }

    override fun onPause() {
        // Pauses the map view before the activity itself pauses.
        binding.themePlacesMapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        binding.themePlacesMapView.onDestroy()
        super.onDestroy()
        // Undoes the registration made in onCreate.
        unregisterReceiver(broadcastReceiver)
    }

    override fun onStart() {
        super.onStart()

        // Logged on every start, so returning from the detail screen logs "show" again.
        eventSender.logEvent(
            "show",
            trackingId,
            context_id = "${viewModel.themeId}",
            context_name = viewModel.themeName
        )
    }
}
