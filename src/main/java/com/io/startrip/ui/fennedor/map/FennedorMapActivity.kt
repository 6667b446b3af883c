/*
 * Shows a theme's items as markers on a Google map and opens a detail card for the marker the user
 * taps. onCreate reads the intent into the view model and observes the item list. Once the list is
 * not loading, it is cached in selvoriaItems by id and the map is requested. onMapReady draws one
 * marker per item, tagged with its id, and fits the camera to them. Marker clicks read the cache
 * to fill the card, while a broadcast receiver keeps the card's like state and the last known
 * location up to date.
 */
package com.io.startrip.ui.fennedor.map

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
import retrofit2.Response as ApiResponse
import app.ui.binding.FennedorMapBinding
import app.util.BroadcastSender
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
import com.io.startrip.app.Resource
import com.io.startrip.app.ResourceStatus
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.service.SelvoriaLikeService
import com.io.startrip.service.LoginGuard
import com.io.startrip.ui.common.ColoredTextView
import com.io.startrip.ui.fennedor.detail.SelvoriaDetailActivity
import com.io.startrip.ui.fennedor.models.SelvoriaLike
import com.io.startrip.ui.fennedor.models.SelvoriaMapItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FennedorMapActivity :
    HiltFennedorMapActivity(),
    OnMapReadyCallback {

    @Inject
    lateinit var signInActivityService: LoginGuard

    @Inject
    lateinit var eventSender: AnalyticsTracker

    /**
     * Cache of loaded items keyed by id, filled in onFennedorLoaded and read by marker, detail and
     * like handlers; a later item with the same id replaces the earlier one.
     */
    private val selvoriaItems = mutableMapOf<Int, SelvoriaMapItem>()
    /**
     * The item whose card is showing; like broadcasts and the like fallbacks in getPinNumberById
     * and isLikedById compare against it.
     */
    private var selectedItem: SelvoriaMapItem? = null
    private var googleMap: GoogleMap? = null
    /**
     * Set only by the location broadcast, so the my-location button does nothing until one has
     * arrived.
     */
    private var currentLocation: LatLng? = null
    private lateinit var viewModel: FennedorMapViewModel
    private lateinit var binding: FennedorMapBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FennedorMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val viewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(FennedorMapViewModel::class.java)
        this.viewModel = viewModel
        // Must run before themeId and themeName are read below and in every logged event.
        viewModel.readIntent(intent)

        trackingId = "fennedor_map"
        referrerName = viewModel.themeId.toString()
        sourceName = viewModel.themeName
        // MapView needs its lifecycle calls forwarded by hand, starting with onCreate here and
        // continuing in onResume, onPause and onDestroy.
        binding.themeFennedorMapView.onCreate(savedInstanceState)

        viewModel.getSelvoriaMapItems().observe(this) { response ->
            onFennedorLoaded(response)
        }

        binding.selvoriaItemView.cardLayout.setOnClickListener {
            onDetailClick(it)
        }

        binding.backButtonLayout.setOnClickListener { onBackClick(it) }

        binding.copyAddressButton.setOnClickListener { view ->
            onAddressCopyClick(view)
        }

        val intentFilter = IntentFilter().also {
            it.addAction("com.startrip.io.broadcast.location")
            it.addAction("com.startrip.io.broadcast.like.selvoria")
        }

        // Registered as not exported so only broadcasts from inside this app reach it; it is
        // unregistered in onDestroy.
        ContextCompat.registerReceiver(this, likeReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    private fun onFennedorLoaded(response: Resource<ApiResponse<List<SelvoriaMapItem>>>) {
        // Any status other than LOADING, including a failed one, dismisses the loader and still
        // requests the map, with whatever items (possibly none) arrived.
        when (response.status) {
            ResourceStatus.LOADING -> {
                loader.show()
            }
            else -> {
                loader.dismiss()
                val items = response.data?.body()
                items?.forEach {
                    selvoriaItems[it.id] = it
                }
                // Requested on every non-loading emission, and each resulting onMapReady adds
                // markers for the whole cache.
                binding.themeFennedorMapView.getMapAsync(this)
            }
        }
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        map.uiSettings.isMyLocationButtonEnabled = false
        map.uiSettings.isZoomControlsEnabled = false

        // The blue location dot is enabled only if fine location is already granted; no permission
        // request is made here.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            map.isMyLocationEnabled = true
        }

        map.setOnMapClickListener { onMapClick(it) }
        binding.myLocationButton.setOnClickListener {
            onCurrentLocationClick(it)
        }

        val boundsBuilder = LatLngBounds.builder()
        var itemCount = 0

        // Every cached item gets a marker, and its position is added to the bounds so the camera
        // can frame them all.
        selvoriaItems.forEach { (_, item) ->
            boundsBuilder.include(LatLng(item.latitude, item.longitude))
            itemCount++
            addMarker(
                item,
                createMarkerOptions(
                    item.title,
                    item.nearbySubwayStation,
                    item.latitude,
                    item.longitude
                )
            )
        }


        // LatLngBounds.Builder.build throws when no point was included, so the camera is left
        // alone when there are no items.
        if (itemCount > 0) {
            val bounds = boundsBuilder.build()

            val width = resources.displayMetrics.widthPixels
            val height = resources.displayMetrics.heightPixels
            // Padding is 12 percent of screen width; for example, a 1080-pixel-wide screen gives
            // 129.6, truncated to 129 pixels.
            val padding = (width * 0.12).toInt()

            val cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding)

            map.moveCamera(cu)
        }

        // Set after the markers exist; the handler resolves each marker through its integer tag.
        googleMap?.setOnMarkerClickListener { onMarkerClick(it) }
    }

    private fun onMarkerClick(marker: Marker): Boolean {
        // Returning true consumes the click, so markers without an Int tag get no default info
        // window or camera move.
        val markerId = marker.tag as? Int ?: return true
        val item = selvoriaItems[markerId]
        // Assigned before the null check, so a tag with no cached item also clears the selection.
        selectedItem = item

        if (item == null) {
            return true
        }

        // Called after selectedItem is set, because both lookups fall back to the selected item's
        // own values.
        updateLikeState(isLikedById(markerId), getPinNumberById(markerId))

        binding.selvoriaItemView.titleTextView.text = item.title
        binding.selvoriaItemView.subwayInfoTextView.text =
            item.nearbySubwayStation
        // Clears chips from the previously shown item before adding one colored chip per subway
        // line.
        binding.selvoriaItemView.subwayLinesFlexboxLayout.removeAllViewsInLayout()
        item.subwayLines.forEach {
            val textView = ColoredTextView(binding.selvoriaItemView.subwayLinesFlexboxLayout.context).also { textView ->
                textView.text = it.name
                textView.setColor(it.color)
            }
            binding.selvoriaItemView.subwayLinesFlexboxLayout.addView(textView)
        }

        binding.selvoriaItemView.basicRewardCountTextView.text = item.baseRewardCount.toString()
        binding.selvoriaItemView.basicRewardTextView.text = item.baseReward
        binding.selvoriaItemView.specialRewardCountTextView.text = item.specialRewardCount.toString()
        binding.selvoriaItemView.specialRewardTextView.text = item.specialReward
        Glide.with(this)
            .load(item.imagePath)
            .placeholder(R.drawable.img_linear_item_image_placeholder)
            .into(binding.selvoriaItemView.thumbnailImageView)
        eventSender.logEvent(
            "marker_click",
            trackingId,
            markerId.toString(),
            item.titleKo,
            viewModel.themeId.toString(),
            viewModel.themeName
        )

        // Replaced on every marker click so it captures this item and marker id. It runs only when
        // requireLogin returns false and asks to flip the current like state. The result is
        // broadcast rather than applied here; likeReceiver then updates the card.
        binding.selvoriaItemView.likeButton.setOnClickListener {
            if (!signInActivityService.requireLogin(trackingId, eventSender)) {
                viewModel.getSelvoriaLike(
                    item.id,
                    !isLikedById(markerId)
                ).observe(this) { response ->
                    val data = response.data ?: return@observe
                    BroadcastSender.broadcastSelvoriaLike(this, data)
                }
            }
        }

        // Tags pass the selection to the copy and detail click handlers, which read them back.
        binding.copyAddressButton.tag = item.address
        binding.selvoriaItemView.cardLayout.tag = markerId
        binding.copyAddressButton.visibility = View.VISIBLE
        binding.selvoriaItemView.cardLayout.visibility = View.VISIBLE
        // False keeps the map's default marker behavior, showing the info window with title and
        // subway snippet.
        return false
    }

    // Locally cached like state takes precedence over the loaded item's values.
    private fun getPinNumberById(markerId: Int): Int {
        return if (SelvoriaLikeService.contains(markerId)) {
            SelvoriaLikeService.getCount(markerId)
        } else {
            // With no cached entry and no selected item, the count falls back to 0.
            selectedItem?.pinNumber ?: 0
        }
    }

    private fun isLikedById(markerId: Int): Boolean {
        return if (SelvoriaLikeService.contains(markerId)) {
            SelvoriaLikeService.isLiked(markerId)
        } else {
            selectedItem?.isLiked ?: false
        }
    }

    private fun onAddressCopyClick(view: View) {
        // Both the clip label and its text are the address, or empty if the button was never
        // tagged.
        val address = view.tag as? String ?: ""
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(address, address)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(this, R.string.clipboard_copy_complete, Toast.LENGTH_SHORT).show()

        this.sendEvent(
            eventSender,
            "address_copy_click",
            (selectedItem?.id ?: -1).toString(),
            selectedItem?.titleKo
        )
    }

    private fun onDetailClick(view: View?) {
        // A card that was never tagged opens the detail screen with id 0, and the name extra is
        // then null unless id 0 is cached.
        val selvoriaId = (view?.tag as? Int) ?: 0
        startActivity(
            Intent(this, SelvoriaDetailActivity::class.java).also {
                it.putExtra("selvoriaId", selvoriaId)
                it.putExtra("selvoriaName", selvoriaItems[selvoriaId]?.titleKo)
            }
        )
        val selvoria = selvoriaItems[selvoriaId]
        eventSender.logEvent(
            "place_click",
            trackingId,
            selvoriaId.toString(),
            selvoria?.titleKo ?: "",
            viewModel.themeId.toString(),
            viewModel.themeName
        )
    }

    // Receives location updates and like changes broadcast from elsewhere in the app.
    private val likeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return
            when (intent.action) {
                "com.startrip.io.broadcast.like.selvoria" -> {
                    val response: SelvoriaLike = intent.getParcelableExtra("selvoria_like") ?: return
                    // Broadcasts for any other item are dropped. When nothing is selected,
                    // selectedItem?.id is null and no id matches.
                    if (response.selvoriaId != selectedItem?.id) {
                        return
                    }
                    updateLikeState(response.isLiked, response.count)
                }
                "com.startrip.io.broadcast.location" -> {
                    // Missing extras default to 0.0, so a location broadcast without coordinates
                    // moves currentLocation to 0,0.
                    val latitude = intent.getDoubleExtra("latitude", 0.0)
                    val longitude = intent.getDoubleExtra("longitude", 0.0)

                    currentLocation = LatLng(latitude, longitude)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.themeFennedorMapView.onResume()
    }

    override fun onPause() {
        // The map is paused before the activity's own onPause, mirroring onResume where it resumes
        // after super.
        binding.themeFennedorMapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        binding.themeFennedorMapView.onDestroy()
        super.onDestroy()
        // Pairs with the registerReceiver call in onCreate so the receiver is not leaked after
        // destruction.
        unregisterReceiver(likeReceiver)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        eventSender.logEvent(
            "back",
            trackingId,
            target = viewModel.themeId.toString(),
            name = viewModel.themeName
        )
    }

    private fun onBackClick(view: View) {
        // Routes the on-screen back button through onBackPressed so both paths log the same back
        // event.
        onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        eventSender.logEvent(
            "show",
            trackingId,
            target = viewModel.themeId.toString(),
            name = viewModel.themeName
        )
    }

    private fun onMapClick(latLng: LatLng) {
        // Tapping empty map hides the card and copy button, but selectedItem keeps its value.
        binding.copyAddressButton.visibility = View.GONE
        binding.selvoriaItemView.cardLayout.visibility = View.GONE
    }

    private fun onCurrentLocationClick(view: View) {
        // Animates to zoom 16 only when a location is known, but the click event is logged either
        // way.
        currentLocation?.let {
            googleMap?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        it.latitude,
                        it.longitude
                    ),
                    16f
                )
            )
        }

        eventSender.logEvent(
            "current_location_click",
            trackingId,
            target = viewModel.themeId.toString(),
            name = viewModel.themeName
        )
    }

    private fun updateLikeState(isLiked: Boolean, pinNumber: Int) {
        // Label is the localized likes string, a space, then the count, for example the string
        // followed by " 12".
        binding.selvoriaItemView.likesNumberTextView.text = getString(R.string.my_page_likes).plus(" ").plus(pinNumber)

        val likeImage = if (isLiked) {
            R.drawable.ic_heart_filled_pink
        } else {
            R.drawable.ic_heart_line_white
        }

        binding.selvoriaItemView.likeButton.setImageDrawable(
            binding.selvoriaItemView.likeButton.resources.getDrawable(likeImage)
        )
    }

    /**
     * Nothing is added while googleMap is null. The cafe layout is inflated and rendered to a
     * bitmap once per marker, and the item id is stored as the tag read in onMarkerClick.
     */
    private fun addMarker(item: SelvoriaMapItem, options: MarkerOptions) {
        googleMap?.addMarker(options)?.also { marker ->
            val view = LayoutInflater.from(this).inflate(R.layout.view_map_marker_type_cafe, null)
            val bitmap = viewToBitmap(view)
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
            marker.tag = item.id
        }
    }

    private fun createMarkerOptions(
        title: String,
        snippet: String,
        lat: Double,
        lng: Double
    ): MarkerOptions {
        val options = MarkerOptions()
        options.position(LatLng(lat, lng))
        options.title(title)
        options.snippet(snippet)
        return options

    }

    private fun viewToBitmap(view: View): Bitmap {
        val displayMetrics = DisplayMetrics()
        this.windowManager.defaultDisplay.getMetrics(displayMetrics)

        view.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        // The view is measured and laid out against the full screen size so its wrap-content size
        // is known before drawing.
        view.measure(
            displayMetrics.widthPixels,
            displayMetrics.heightPixels
        )

        view.layout(
            0,
            0,
            displayMetrics.widthPixels,
            displayMetrics.heightPixels
        )

        view.buildDrawingCache()
        // The bitmap takes the measured size, not the laid-out screen size, and ARGB_8888 keeps
        // the layout's transparent areas.
        val bitmap =
            Bitmap.createBitmap(
                view.measuredWidth,
                view.measuredHeight,
                Bitmap.Config.ARGB_8888
            )

        val canvas = Canvas(bitmap)
        view.draw(canvas)

        return bitmap
    }
}
