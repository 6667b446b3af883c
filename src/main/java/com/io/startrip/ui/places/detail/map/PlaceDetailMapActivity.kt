/*
 * Shows one place on a Google map with a custom marker, plus a card with its details, a like
 * button and an address-copy button. onCreate reads the PlaceDetail from the intent, fills the
 * card, starts the MapView and requests the map; onMapReady then adds the marker, sets the camera
 * and wires the map, marker and my-location clicks. Like state comes from PlaceLikeService's cache
 * when the place is cached, otherwise from the PlaceDetail. Toggles go through the view model and
 * their result is broadcast, while a receiver registered in onCreate listens for like and location
 * broadcasts to refresh the card and the stored position. Most user actions log an analytics event
 * under the screen's tracking id.
 */
package com.io.startrip.ui.places.detail.map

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
import app.ui.binding.PlaceMapDetailBinding
import app.util.BroadcastSender
import app.util.getPlatformIcon
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.service.LoginGuard
import com.io.startrip.service.PlaceLikeService
import com.io.startrip.ui.places.detail.models.PlaceDetail
import com.io.startrip.ui.places.models.PlaceLike
import javax.inject.Inject
import place.toPlaceType

class PlaceDetailMapActivity : PlaceDetailMapInjectingActivity(), OnMapReadyCallback {

    private lateinit var viewModel: PlaceDetailMapActivityViewModel
    private lateinit var binding: PlaceMapDetailBinding

    @Inject
    lateinit var eventSender: AnalyticsTracker

    @Inject
    lateinit var signInActivityService: LoginGuard

    /**
     * Set only in onMapReady; until then it is null and addMarker draws nothing.
     */
    private var googleMap: GoogleMap? = null

    /**
     * Written only by location broadcasts; while it is still null, the my-location button just
     * logs its event.
     */
    private var currentLocation: LatLng? = null

    /**
     * Read from the intent in onCreate and null when the extra is absent; onMapReady requires it
     * to be non-null.
     */
    var placeDetail: PlaceDetail? = null
        private set

    /**
     * Registered near the end of onCreate and unregistered in onDestroy.
     */
    private val locationLikeReceiver = LikeLocationReceiver()

    // Renders the view offscreen into a bitmap so it can be used as a marker icon.
    private fun captureBitmap(view: View): Bitmap {

        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)

        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The screen's width and height are passed straight in as the measure specs, and the view
        // is then laid out over the full screen.
        view.measure(metrics.widthPixels, metrics.heightPixels)

        view.layout(
            0,
            0,
            metrics.widthPixels,
            metrics.heightPixels
        )

        view.buildDrawingCache()

        // The bitmap takes the view's measured size from the pass above, not the screen size used
        // for layout.
        val bitmap = Bitmap.createBitmap(
            view.measuredWidth,
            view.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        // Drawing through a Canvas backed by the new bitmap copies the view's pixels into it.
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Prefers PlaceLikeService's cached count when the place is cached; otherwise uses the
     * PlaceDetail's pinNumber, or 0 when placeDetail is null.
     */
    private fun getPinCount(placeId: Int): Int {
        return if (PlaceLikeService.hasCachedPlace(placeId))
            PlaceLikeService.getLikeCount(placeId)
        else
            placeDetail?.pinNumber ?: 0
    }

    /**
     * Same lookup order as getPinCount: cached like state first, then the PlaceDetail's flag, then
     * false.
     */
    private fun isLiked(placeId: Int): Boolean {
        return if (PlaceLikeService.hasCachedPlace(placeId))
            PlaceLikeService.isLiked(placeId)
        else
            placeDetail?.isLiked ?: false
    }

    private fun createMarkerOptions(
        title: String,
        snippet: String,
        latitude: Double,
        longitude: Double
    ): MarkerOptions {
        return MarkerOptions().apply {
            position(LatLng(latitude, longitude))
            title(title)
            snippet(snippet)
        }
    }

    /**
     * The icon is built from a view chosen by the place's type and rasterised by captureBitmap,
     * and the place id is stored as the marker's tag.
     */
    private fun addMarker(placeDetail: PlaceDetail, markerOptions: MarkerOptions) {
        val marker = googleMap?.addMarker(markerOptions)

        marker?.apply {
            setIcon(
                BitmapDescriptorFactory.fromBitmap(
                    captureBitmap(
                        placeDetail.type.toPlaceType().createMarkerView(this@PlaceDetailMapActivity)
                    )
                )
            )

            tag = placeDetail.id
        }
    }

    /**
     * The text is the likes label, a space and the count, for example the label followed by " 12";
     * the heart is filled pink when liked and a white outline otherwise.
     */
    private fun updateLikeUi(isLiked: Boolean, pinNumber: Int) {
        binding.placeItemView.likesNumberTextView.text = "${getString(R.string.my_page_likes)} $pinNumber"
        binding.placeItemView.likeButton.setImageDrawable(
            binding.placeItemView.likeButton.resources.getDrawable(
                if (isLiked) R.drawable.ic_heart_filled_pink
                else R.drawable.ic_heart_line_white
            )
        )
    }

    /**
     * Called once the map requested by getMapAsync in onCreate is ready.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap

        googleMap.uiSettings.isZoomControlsEnabled = false
        googleMap.uiSettings.isCompassEnabled = false
        googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL

        // onCreate calls getMapAsync before its own null check, so a missing intent extra reaches
        // this point, and checkNotNull then throws IllegalStateException.
        val placeDetail = checkNotNull(placeDetail)
        val latLng = LatLng(placeDetail.latitude, placeDetail.longitude)

        addMarker(
            placeDetail, createMarkerOptions(
                placeDetail.title,
                placeDetail.shortAddress,
                placeDetail.latitude,
                placeDetail.longitude
            )
        )
        googleMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(latLng, 16F)
        )

        // The blue-dot layer is turned on only if fine location is already granted; no permission
        // is requested here.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            googleMap.isMyLocationEnabled = true
        }

        // Tapping empty map hides the card and the copy button, and a marker tap shows them again.
        googleMap.setOnMapClickListener {
            binding.copyAddressButton.visibility = View.GONE
            binding.placeItemView.container.visibility = View.GONE
        }

        binding.myLocationButton.setOnClickListener {
            // With no location broadcast received yet, the camera stays put and only the event is
            // logged.
            if (currentLocation != null) {
                this.googleMap?.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(LatLng(
                        currentLocation!!.latitude,
                        currentLocation!!.longitude), 16F
                    )
                )
            }

            eventSender.logEvent(
                "current_location_click",
                trackingId,
                target = (this.placeDetail?.id ?: "").toString(),
                name = this.placeDetail?.titleKo
            )
        }

        googleMap.setOnMarkerClickListener {
            binding.copyAddressButton.visibility = View.VISIBLE
            binding.placeItemView.container.visibility = View.VISIBLE

            eventSender.logEvent(
                "marker_click",
                trackingId,
                target = (this.placeDetail?.id ?: "").toString(),
                name = this.placeDetail?.titleKo
            )

            // Returning false keeps the map's default marker handling, which opens the info window
            // with the title and snippet.
            false
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()

        eventSender.logEvent(
            "back",
            trackingId,
            target = (placeDetail?.id ?: "").toString(),
            name = placeDetail?.titleKo
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PlaceMapDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        trackingId = SCREEN_IDENTIFIER
        // The result is null when the extra is missing, and onCreate then stops after the listener
        // setup below.
        placeDetail = intent.getParcelableExtra(DETAIL)

        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory)
            .get(PlaceDetailMapActivityViewModel::class.java)

        // A MapView used directly needs its lifecycle forwarded by hand: it is created and resumed
        // at once here, then paused and destroyed in onDestroy.
        with(binding.placeDetailMapView) {
            onCreate(savedInstanceState)
            onResume()
            getMapAsync(this@PlaceDetailMapActivity)
        }

        binding.placeItemView.container.setOnClickListener {
            eventSender.logEvent(
                "place_click",
                trackingId,
                target = (placeDetail?.id ?: "").toString(),
                name = placeDetail?.titleKo
            )
        }

        binding.backButtonLayout.setOnClickListener { onBackPressed() }

        binding.copyAddressButton.setOnClickListener {
            // The address comes from the tag set later in this method; if the tag is not a String,
            // the copied text is empty.
            val address = (it.tag as? String).orEmpty()
            val clip = ClipData.newPlainText(address, address)
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(clip)

            Toast.makeText(this, R.string.clipboard_copy_complete, Toast.LENGTH_SHORT).show()

            eventSender.logEvent(
                "address_copy_click",
                trackingId,
                target = (placeDetail?.id ?: "").toString(),
                name = placeDetail?.titleKo
            )
        }

        // Without a PlaceDetail, the card contents, the like handler, the receiver registration
        // and the "show" event are all skipped.
        val placeDetail = placeDetail ?: return

        updateLikeUi(
            isLiked(placeDetail.id),
            getPinCount(placeDetail.id)
        )

        // The copy-button listener above reads this tag.
        binding.copyAddressButton.tag = placeDetail.address
        binding.placeItemView.container.tag = placeDetail.id

        binding.placeItemView.shortAddressTextView.text = placeDetail.shortAddress
        binding.placeItemView.titleTextView.text = placeDetail.title
        binding.placeItemView.subtitleTextView.text = placeDetail.subtitle
        binding.placeItemView.thumbnailSourceTextView.text = placeDetail.thumbnailSource

        // override(600) sizes the thumbnail load to 600 pixels rather than the source size.
        Glide.with(this)
            .load(placeDetail.thumbnailPath)
            .override(600)
            .into(binding.placeItemView.thumbnailImageView)

        Glide.with(this)
            .load(getPlatformIcon(placeDetail.thumbnailPlatform))
            .into(binding.placeItemView.thumbnailPlatformImageView)

        binding.placeItemView.likeButton.setOnClickListener {
            // The toggle runs only when requireLogin returns false.
            if (!signInActivityService.requireLogin(trackingId, eventSender)) {
                // Requests the opposite of the current state; for example, a cached liked=true
                // sends like=false. The card is not updated here but only when a like broadcast
                // for this place reaches locationLikeReceiver.
                viewModel.toggleLike(placeDetail.id, !isLiked(placeDetail.id))
                    .observe(this) {
                        it.data?.run {
                            BroadcastSender.broadcastPlaceLike(
                                this@PlaceDetailMapActivity,
                                this
                            )
                        }
                    }
            }
        }

        // One receiver handles both actions. RECEIVER_NOT_EXPORTED keeps broadcasts from other
        // apps from reaching it.
        with(IntentFilter()) {
            addAction("com.startrip.io.broadcast.location")
            addAction("com.startrip.io.broadcast.like")

            ContextCompat.registerReceiver(
                this@PlaceDetailMapActivity,
                locationLikeReceiver,
                this,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }

        eventSender.logEvent(
            "show",
            trackingId,
            target = (this.placeDetail?.id ?: "").toString(),
            name = this.placeDetail?.titleKo
        )
    }

    override fun onDestroy() {
        // The MapView is paused and destroyed before super.onDestroy, mirroring the resume in
        // onCreate.
        binding.placeDetailMapView.onPause()
        binding.placeDetailMapView.onDestroy()
        super.onDestroy()

        // When onCreate returned early, the receiver was never registered; the exception this
        // throws is swallowed.
        try {
            unregisterReceiver(locationLikeReceiver)
        } catch (e: Exception) {
        }
    }

    /**
     * An inner class, so it reads placeDetail and writes currentLocation on the enclosing
     * activity.
     */
    private inner class LikeLocationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null)
                return

            // Intents with no action are ignored, and so are actions other than the two
            // registered.
            when (intent.action ?: return) {
                "com.startrip.io.broadcast.like" -> {
                    // A like broadcast with no extra, or arriving while placeDetail is null, is
                    // dropped.
                    val placeLike: PlaceLike = intent.getParcelableExtra("like") ?: return
                    val placeDetail = placeDetail ?: return

                    // same place?
                    if (placeLike.placeId != placeDetail.id)
                        return

                    updateLikeUi(placeLike.isLiked, placeLike.count)
                }
                "com.startrip.io.broadcast.location" -> {
                    // Missing extras default to 0.0, which yields LatLng(0.0, 0.0) rather than
                    // null.
                    val latitude = intent.getDoubleExtra("latitude", 0.0)
                    val longitude = intent.getDoubleExtra("longitude", 0.0)

                    currentLocation = LatLng(latitude, longitude)
                }
            }

        }
    }

    companion object {
        /**
         * Intent extra key under which the caller must put the parcelable PlaceDetail.
         */
        private const val DETAIL = "detail"
        private const val SCREEN_IDENTIFIER = "place_detail_map"
    }
}
