/*
 * Shows one place from a SelvoriaDetail intent extra on a Google map, with a single marker and a
 * summary card, and keeps that card's like count in step with like broadcasts. onCreate reads the
 * detail, fills the card, wires the like button and registers one receiver for location and like
 * broadcasts. onMapReady runs later and places the marker and moves the camera. A like tap goes
 * through the view model, and the result comes back by broadcast, so the card is redrawn in the
 * receiver rather than at the tap. Map clicks hide the card and copy button, and marker clicks
 * show them again.
 */
package com.io.startrip.ui.fennedor.detail.map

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
import app.util.BroadcastSender
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.io.startrip.app.BaseActivity
import com.io.startrip.service.SelvoriaLikeService
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.service.LoginGuard
import com.io.startrip.ui.common.ColoredTextView
import com.io.startrip.ui.fennedor.detail.models.SelvoriaDetail
import com.io.startrip.ui.fennedor.models.SelvoriaLike
import app.ui.binding.SelvoriaDetailMapBinding

class SelvoriaDetailMapActivity : BaseActivity(), OnMapReadyCallback {
    lateinit var eventSender : AnalyticsTracker

    lateinit var signInActivityService : LoginGuard

    private lateinit var viewModel : SelvoriaDetailMapActivityViewModel
    private lateinit var binding : SelvoriaDetailMapBinding

    private var map : GoogleMap? = null

    /**
     * Holds the latest position from a location broadcast. It stays null until one arrives, and
     * until then the my-location button moves nothing.
     */
    private var lastLocation : LatLng? = null

    /**
     * Read once from the "detail" extra in onCreate. onMapReady requires it to be non-null, while
     * the click and back handlers fall back to an empty id.
     */
    var detail : SelvoriaDetail? = null

    private fun onAddressCopyClick(v : View) {
        // The address comes from the button's tag, which onCreate sets. A missing or non-String
        // tag copies an empty string, with the same empty label.
        val address = if(v.tag is String) (v.tag as String) else ""
        val copyManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        copyManager.setPrimaryClip(ClipData.newPlainText(address, address))
        Toast.makeText(this, R.string.clipboard_copy_complete, Toast.LENGTH_SHORT).show()

        eventSender.logEvent(
                "address_copy_click",
                trackingId,
                target = (detail?.id ?: "").toString(),
                name = detail?.titleKo)
    }

    /**
     * The shared SelvoriaLikeService state wins over the intent's snapshot, so a like changed
     * elsewhere after the detail was loaded still shows here. With neither source, the place reads
     * as not liked.
     */
    private fun isLiked(selvoriaId : Int): Boolean {
        return if(SelvoriaLikeService.contains(selvoriaId)) {
            SelvoriaLikeService.isLiked(selvoriaId)
        } else {
            detail?.isLiked ?: false
        }
    }

    /**
     * Uses the same priority as isLiked: the service count if it knows this id, else the detail's
     * pinNumber, else 0.
     */
    private fun getPinNumber(selvoriaId : Int) : Int {
        return if(SelvoriaLikeService.contains(selvoriaId))
            SelvoriaLikeService.getCount(selvoriaId)
        else detail?.pinNumber ?: 0
    }

    /**
     * Redraws only the count label and heart icon. Callers supply both values: from the cache at
     * start, and from a broadcast afterwards.
     */
    private fun updateLike(isLiked: Boolean, count: Int) {
        binding.selvoriaItemView.likesNumberTextView.text = getString(R.string.my_page_likes) + " " + count
        binding.selvoriaItemView.likeButton.setImageDrawable(
            binding.selvoriaItemView.likeButton.resources.getDrawable(
                if(isLiked) R.drawable.ic_heart_filled_pink else R.drawable.ic_heart_line_white
            )
        )
    }

    /**
     * Registered in onCreate only when a detail is present, so with no detail neither action ever
     * reaches it.
     */
    private val locationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context : Context?, intent : Intent?) {
            when (intent?.action ?: return) {
                "com.startrip.io.broadcast.location" -> {
                    // 위치 정보 받기
                    lastLocation = intent.run {
                        // Missing extras default to 0.0, so a broadcast without coordinates stores
                        // the point (0, 0) rather than leaving lastLocation unchanged.
                        LatLng(
                            getDoubleExtra("latitude", 0.0),
                            getDoubleExtra("longitude", 0.0)
                        )
                    }
                }
                "com.startrip.io.broadcast.like.selvoria" -> {
                    val like = intent.getParcelableExtra<SelvoriaLike>("selvoria_like") ?: return
                    // Like broadcasts for other fennedor are dropped. With no detail, the id
                    // comparison never matches, so every like broadcast is ignored.
                    if(like.selvoriaId != detail?.id) return

                    updateLike(like.isLiked, like.count)
                }
            }
        }
    }


    private fun createMarkerOptions(title : String, snippet : String, latitude : Double, longitude : Double) : MarkerOptions {
        return MarkerOptions().also {
            it.position(LatLng(latitude, longitude))
            it.title(title)
            it.snippet(snippet)
        }
    }

    /**
     * Renders a view that is not attached to any window into a bitmap. The view gets wrap-content
     * params and is measured and laid out against the display size, and the bitmap takes the
     * measured width and height.
     */
    private fun createBitmapFromView(v : View) : Bitmap {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        v.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        v.measure(displayMetrics.widthPixels, displayMetrics.heightPixels)
        v.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
        v.buildDrawingCache()
        val bitmap = Bitmap.createBitmap(v.measuredWidth, v.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        v.draw(canvas)
        return bitmap
    }

    private fun addMarker(detail : SelvoriaDetail, option : MarkerOptions) {
        map?.addMarker(option)?.apply {
            // The marker icon is the inflated cafe layout drawn into a bitmap, and the marker's
            // tag holds the place id.
            setIcon(BitmapDescriptorFactory.fromBitmap(createBitmapFromView(LayoutInflater.from(this@SelvoriaDetailMapActivity).inflate(R.layout.view_map_marker_type_cafe, null))))
            this.tag = detail.id
        }
    }

    override fun onMapReady(googleMap : GoogleMap) {
        map = googleMap
        googleMap.also { map ->

            map.uiSettings.apply {
                isZoomControlsEnabled = false
                isCompassEnabled = false
            }
            map.mapType = GoogleMap.MAP_TYPE_NORMAL

            // Throws IllegalStateException when the activity was started without a "detail" extra.
            val detail = checkNotNull(detail)
            val latLng = LatLng(detail.latitude, detail.longitude)

            addMarker(detail, createMarkerOptions(detail.title, detail.shortAddress, detail.latitude, detail.longitude))
            // Zoom level 16 is used both here and for the my-location button below.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))

            // The my-location layer is switched on only when fine location is already granted.
            // Nothing in this screen asks for the permission.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
                map.isMyLocationEnabled = true
            }

            map.setOnMapClickListener {
                binding.copyAddressButton.visibility = View.GONE
                binding.selvoriaItemView.cardLayout.visibility = View.GONE
            }

            // This listener is set here rather than in onCreate, so the button does nothing until
            // the map is ready. With no location yet, a tap still logs the click.
            binding.myLocationButton.setOnClickListener {
                val lastLocation = lastLocation
                if (lastLocation != null) {
                    map.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(lastLocation.latitude, lastLocation.longitude), 16f
                        )
                    )
                }

                eventSender.logEvent("current_location_click", trackingId, target = detail.id.toString(), name = detail.titleKo)
            }

            map.setOnMarkerClickListener {
                binding.copyAddressButton.visibility = View.VISIBLE
                binding.selvoriaItemView.cardLayout.visibility = View.VISIBLE

                eventSender.logEvent("marker_click", trackingId, target = detail.id.toString(), name = detail.titleKo)
                // Returning false lets the map also run its default marker handling, such as
                // showing the info window built from the title and snippet.
                return@setOnMarkerClickListener false
            }
        }
    }

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SelvoriaDetailMapBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set before any logEvent call, so every event from this screen carries the same screen
        // id.
        trackingId = "selvoria_detail_map"
        // This screen has no Hilt base to inject these, so it makes its own.
        eventSender = AnalyticsTracker(this)
        signInActivityService = LoginGuard(this)

        detail = intent.getParcelableExtra("detail")

        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(SelvoriaDetailMapActivityViewModel::class.java)

        // MapView must receive onCreate before getMapAsync. It is resumed in onResume so the map
        // renders.
        binding.selvoriaDetailMapView.onCreate(savedInstanceState)
        binding.selvoriaDetailMapView.getMapAsync(this)

        binding.selvoriaItemView.cardLayout.setOnClickListener {
            eventSender.logEvent("selvoria_click",
                trackingId,
                target = (detail?.id ?: "").toString(),
                name = detail?.titleKo)
        }

        binding.backButtonLayout.setOnClickListener { onBackPressed() }

        binding.copyAddressButton.setOnClickListener(::onAddressCopyClick)

        // Everything below is skipped when no detail was passed, including the receiver
        // registration and the show event, which leaves the card at its layout defaults.
        detail?.let { detail ->

            updateLike(isLiked(detail.id), getPinNumber(detail.id))

            binding.copyAddressButton.tag = detail.address
            binding.selvoriaItemView.titleTextView.text = detail.title
            binding.selvoriaItemView.subwayInfoTextView.text = detail.nearbySubwayStation

            // Clears old badges first, so the card ends with exactly one colored badge per subway
            // line in the detail.
            binding.selvoriaItemView.subwayLinesFlexboxLayout.removeAllViewsInLayout()
            detail.subwayLines.forEach {
                binding.selvoriaItemView.subwayLinesFlexboxLayout.addView(
                        ColoredTextView(binding.selvoriaItemView.subwayLinesFlexboxLayout.context).apply {
                            text = it.name
                            setColor(it.color)
                        }
                )
            }

            // The first reward fills the basic slot and the second fills the special slot. Further
            // entries are ignored, and missing ones leave the layout text as it is.
            if (detail.rewards.size >= 1) {
                binding.selvoriaItemView.basicRewardCountTextView.text = detail.rewards[0].count.toString()
                binding.selvoriaItemView.basicRewardTextView.text = detail.rewards[0].description
            }
            if (detail.rewards.size >= 2) {
                binding.selvoriaItemView.specialRewardCountTextView.text = detail.rewards[1].count.toString()
                binding.selvoriaItemView.specialRewardTextView.text = detail.rewards[1].description
            }

            Glide.with(this).load(detail.thumbnailPath)
                .placeholder(R.drawable.img_linear_item_image_placeholder)
                .into(binding.selvoriaItemView.thumbnailImageView)

            binding.selvoriaItemView.likeButton.setOnClickListener {
                // The request is sent only when requireLogin returns false, and it asks for the
                // opposite of the current state: a liked place sends false. The card is not
                // updated here. A non-null result is rebroadcast, and locationReceiver redraws the
                // card when it arrives.
                if (!signInActivityService.requireLogin(trackingId, eventSender)) {
                    viewModel.getSelvoriaLike(detail.id, !isLiked(detail.id)).observe(this) {
                        val like = it.data
                        if(like != null)
                            BroadcastSender.broadcastSelvoriaLike(this, like)
                    }
                }
            }
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
            ContextCompat.registerReceiver(this, locationReceiver, IntentFilter().apply {
                addAction("com.startrip.io.broadcast.location")
                addAction("com.startrip.io.broadcast.like.selvoria")
            }, ContextCompat.RECEIVER_NOT_EXPORTED)

            // 이벤트 트래킹
            eventSender.logEvent("show", trackingId, target = detail.id.toString(), name = detail.titleKo)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.selvoriaDetailMapView.onResume()
    }

    override fun onPause() {
        // The MapView is paused before the activity here, and destroyed before it below, the
        // reverse of onResume, where it resumes after.
        binding.selvoriaDetailMapView.onPause()
        super.onPause()
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // 이벤트 트래킹
        eventSender.logEvent("back", trackingId, target = (detail?.id ?: "").toString(), name = detail?.titleKo)
    }

    override fun onDestroy() {
        binding.selvoriaDetailMapView.onDestroy()
        super.onDestroy()
        try {
            // The receiver is registered only when a detail was present. Unregistering one that
            // was never registered throws IllegalArgumentException, which the empty catch absorbs.
            unregisterReceiver(locationReceiver)
        } catch (ex : Exception) {
        }
    }
}
