/*
 * Displays one day's route of fennedor items, read from the "fennedor" intent extra, on a Google
 * map. Each item gets a marker numbered by its list position, and a patterned polyline joins the
 * items in list order. Tapping a marker sets selectedItem, fills the bottom card and tags the card
 * and copy button with that item's index and address; tapping the map hides them again. Like state
 * comes from SelvoriaLikeService when it holds the id, else from the item. A like toggle goes
 * through the view model, whose result is broadcast and reaches the like button only through
 * actionReceiver. The MapView must get every lifecycle call forwarded.
 */
package com.io.startrip.ui.fennedor.route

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
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.SelvoriaRouteMarkerBinding
import app.ui.binding.SelvoriaRouteSetDayMapBinding
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.service.SelvoriaLikeService
import com.io.startrip.service.LoginGuard
import com.io.startrip.ui.common.ColoredTextView
import com.io.startrip.ui.fennedor.detail.SelvoriaDetailActivity
import com.io.startrip.ui.fennedor.models.SelvoriaLike
import com.io.startrip.ui.fennedor.models.SelvoriaMapItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.util.BroadcastSender
import app.util.dpToPx

@AndroidEntryPoint
class SelvoriaRouteSetDayMapActivity : HiltSelvoriaRouteSetDayMapActivity(), OnMapReadyCallback {

    companion object {
        const val DEFAULT_ICON_SIZE = 8

        private val SMALL_ICON: PatternItem = Gap(6f)
        private val LARGE_ICON: PatternItem = Dash(DEFAULT_ICON_SIZE.toFloat())

        /**
         * Polyline pattern, repeated along the route line: a 6-pixel gap, then an 8-pixel dash.
         */
        private val ICON_LIST = listOf(SMALL_ICON, LARGE_ICON)
    }

    @Inject
    lateinit var eventSender: AnalyticsTracker

    @Inject
    lateinit var signInActivityService: LoginGuard

    /**
     * Stays null until onMapReady, so addMarker silently adds nothing before then.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Set only by location broadcasts; while null, the my-location button just logs its event.
     */
    private var currentLocation: LatLng? = null
    /**
     * The last marker-clicked item; like fallbacks, like-broadcast filtering and the copy event
     * all read it, and a map click does not clear it.
     */
    private var selectedItem: SelvoriaMapItem? = null
    private var polyline: Polyline? = null
    /**
     * Keyed by the item's position in selvoriaItems.
     */
    private val markers = mutableMapOf<Int, Marker>()

    private lateinit var viewModel: SelvoriaRouteSetDayMapViewModel
    private lateinit var binding : SelvoriaRouteSetDayMapBinding

    /**
     * Read once in onCreate; its order fixes marker numbers, polyline order and every stored
     * index.
     */
    private var selvoriaItems: List<SelvoriaMapItem> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SelvoriaRouteSetDayMapBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        val factory = defaultViewModelProviderFactory
        viewModel = ViewModelProvider(this, factory)[SelvoriaRouteSetDayMapViewModel::class.java]

        // A missing extra gives an empty list, so the map shows no markers and the camera is not
        // moved.
        selvoriaItems =
            intent.getParcelableArrayListExtra<SelvoriaMapItem>("fennedor")?.toList().orEmpty()

        trackingId = "fennedor_route_set_map"

        // MapView needs onCreate with the saved state before getMapAsync; its other lifecycle
        // calls are forwarded below.
        binding.selvoriaRouteMapView.onCreate(savedInstanceState)

        binding.selvoriaRouteMapView.getMapAsync(this)

        binding.selvoriaItemView.cardLayout.setOnClickListener {
            val tag = it.tag
            // The tag is the index set on marker click; a non-Int tag falls back to index 0.
            val idx = if(tag is Int) tag else 0
            val item = selvoriaItems[idx]
            val intent =
                Intent(this@SelvoriaRouteSetDayMapActivity, SelvoriaDetailActivity::class.java)
            intent.putExtra("selvoriaId", item.id)
            intent.putExtra("selvoriaName", item.titleKo)
            startActivity(intent)
        }

        binding.backButtonLayout.setOnClickListener {
            onBackPressed()
        }

        binding.copyAddressButton.setOnClickListener {
            // The marker click stores the address in the tag; with no tag an empty string is
            // copied, and the event id becomes "-1" when nothing is selected.
            val address = it.tag as? String ?: ""
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clipboardClip = ClipData.newPlainText(address, address)
            clipboard.setPrimaryClip(clipboardClip)

            Toast.makeText(
                this,
                R.string.clipboard_copy_complete, Toast.LENGTH_SHORT
            ).show()

            sendEvent(
                eventSender,
                "address_copy_click",
                (selectedItem?.id ?: -1).toString(),
                selectedItem?.titleKo
            )
        }

        val itemFilter = IntentFilter()
        itemFilter.addAction("com.startrip.io.broadcast.location")
        itemFilter.addAction("com.startrip.io.broadcast.like.selvoria")

        // Not exported, so only broadcasts sent from inside this app reach the receiver.
        ContextCompat.registerReceiver(this, actionReceiver, itemFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onDestroy() {
        binding.selvoriaRouteMapView.onDestroy()
        super.onDestroy()
        // Pairs with the registration in onCreate, so the receiver lives exactly as long as the
        // activity.
        unregisterReceiver(actionReceiver)
    }

    override fun onStart() {
        super.onStart()
        binding.selvoriaRouteMapView.onStart()
        // Logged on every start, so coming back from the detail screen logs "show" again.
        eventSender.logEvent("show", trackingId)
    }

    override fun onResume() {
        super.onResume()
        binding.selvoriaRouteMapView.onResume()
    }

    override fun onPause() {
        binding.selvoriaRouteMapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding.selvoriaRouteMapView.onStop()
        super.onStop()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        eventSender.logEvent("back", trackingId)
    }

    private fun addMarker(item: SelvoriaMapItem, index: Int) {
        val marker = googleMap?.addMarker(
            createMarkerOption(
                item.title,
                item.address,
                item.latitude,
                item.longitude
            )
        )
        // When the map is ready, the marker icon is the route-marker layout drawn to a bitmap
        // showing the 1-based position, e.g. index 0 shows "1". The index is stored as the marker
        // tag and as the key in markers, so the click listener can find the item.
        if (marker != null) {
            val markerView =
                SelvoriaRouteMarkerBinding.inflate(LayoutInflater.from(this), null, false)
            markerView.routeNumberTextView.text = (index + 1).toString()
            marker?.setIcon(BitmapDescriptorFactory.fromBitmap(createMarkerBitmap(markerView.root)))
            marker.setTag(index)
            markers[index] = marker
        }
    }

    private fun createMarkerBitmap(view: View): Bitmap {
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        view.measure(16.dpToPx(view.context), 16.dpToPx(view.context))
        view.layout(0, 0, 16.dpToPx(view.context), 16.dpToPx(view.context))
        view.buildDrawingCache()
        // The bitmap takes the view's measured size, and the view is then drawn onto it through
        // the canvas.
        val bitmap = Bitmap.createBitmap(
            view.measuredWidth,
            view.measuredHeight,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bitmap)
        view.draw(canvas)

        return bitmap
    }

    /**
     * A value held by SelvoriaLikeService for this id wins over the selected item's own data from
     * the extra.
     */
    private fun resolvePinNumber(selvoriaId: Int): Int {
        // The service's count wins, so a like made elsewhere in the app shows here even though the
        // extra holds older data.
        return if (SelvoriaLikeService.contains(selvoriaId)) {
            SelvoriaLikeService.getCount(selvoriaId)
        } else {
            // The fallback reads selectedItem, not the item for selvoriaId, so selectedItem must
            // already be the item for that id.
            selectedItem?.pinNumber ?: 0
        }
    }

    /**
     * Same precedence as resolvePinNumber, and the fallback likewise reads selectedItem rather
     * than looking the id up.
     */
    private fun resolveLiked(selvoriaId: Int): Boolean {
        return if (SelvoriaLikeService.contains(selvoriaId)) {
            SelvoriaLikeService.isLiked(selvoriaId)
        } else {
            selectedItem?.isLiked ?: false
        }
    }

    private fun updateLikeButton(liked: Boolean, pinNumber: Int) {
        // Shows the label, a space and the count, e.g. a count of 12 gives "<label> 12".
        binding.selvoriaItemView.likesNumberTextView.text =
            this.getString(R.string.my_page_likes) + " " + pinNumber
        binding.selvoriaItemView.likeButton.apply {
            val drawable = resources.getDrawable(
                if (liked)
                    R.drawable.ic_heart_filled_pink
                else
                    R.drawable.ic_heart_line_white
            )
            setImageDrawable(drawable)
        }
    }

    private fun createMarkerOption(title: String, address: String, latitude: Double, longitude: Double): MarkerOptions {
        val markerOptions = MarkerOptions()
        markerOptions.position(LatLng(latitude, longitude))
        markerOptions.title(title)
        markerOptions.snippet(address)
        return markerOptions
    }

    private val actionReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Extras missing from a location broadcast default to 0.0, giving the point 0,0. Likes
            // for fennedor other than the selected one are ignored.
            when (intent?.action) {
                "com.startrip.io.broadcast.location" -> {
                    val lat = intent.getDoubleExtra(
                        "latitude", 0.0
                    )

                    val lng = intent.getDoubleExtra(
                        "longitude", 0.0
                    )

                    currentLocation = LatLng(lat, lng)
                }

                "com.startrip.io.broadcast.like.selvoria" -> {
                    val selvoriaLike = intent.getParcelableExtra<SelvoriaLike>("selvoria_like")
                    if(selvoriaLike!=null && selvoriaLike.selvoriaId == selectedItem?.id){
                       // The broadcast carries the server result, so the button reflects the
                       // confirmed state, not the optimistic one.
                       updateLikeButton(selvoriaLike.isLiked, selvoriaLike.count)
                    }
                }
            }
        }
    }

    /**
     * Runs once the map is ready and builds everything that depends on it: UI settings, listeners,
     * markers, the polyline and the first camera position.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap

        // 지도 UI 컨트롤 끄기
        googleMap.getUiSettings().setMyLocationButtonEnabled(false)
        googleMap.getUiSettings().setMapToolbarEnabled(false)

        // The blue location dot is shown only when fine location is already granted; no permission
        // is requested here, and the built-in button stays off in favour of myLocationButton.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(true)
        }

        // Hides only the card and copy button; markers and selectedItem are left unchanged.
        googleMap.setOnMapClickListener {
            binding.copyAddressButton.visibility = View.GONE
            binding.selvoriaItemView.cardLayout.visibility = View.GONE
        }

        binding.myLocationButton.setOnClickListener {
            if (currentLocation != null) {
                // Zooms to the last broadcast position at zoom level 16.
                googleMap?.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            currentLocation?.latitude ?: 0.0,
                            currentLocation?.longitude ?: 0.0
                        ), 16f
                    )
                )
            }
            eventSender.logEvent("current_location_click", trackingId)
        }

        // index must equal each item's position in selvoriaItems, because the card tag and
        // markers index that list. validPinCount ends equal to the list size.
        var index = 0
        var validPinCount = 0
        val builder = LatLngBounds.Builder()
        selvoriaItems.forEach { item ->
            builder.include(LatLng(item.latitude, item.longitude))
            validPinCount++
            addMarker(item, index)
            index++
        }

        // Points follow list order, so the line visits pins 1, 2, 3 and so on; an empty list gives
        // a line with no points.
        polyline = googleMap.addPolyline(
            PolylineOptions().pattern(ICON_LIST).color(resources.getColor(R.color.graphite))
        )
        polyline?.setPoints(selvoriaItems.map { LatLng(it.latitude, it.longitude) })

        // LatLngBounds.Builder.build() throws when no point was included, hence the count check.
        // Padding is 12% of screen width, e.g. 1080 px gives 129 px. Passing explicit width and
        // height lets this run before the map view has been laid out.
        if (validPinCount > 0) {
            googleMap.moveCamera(
                CameraUpdateFactory.newLatLngBounds(
                    builder.build(),
                    resources.displayMetrics.widthPixels,
                    resources.displayMetrics.heightPixels,
                    (resources.displayMetrics.widthPixels * 0.12).toInt()
                )
            )
        }

        googleMap?.setOnMarkerClickListener {
            // A marker without an Int tag is consumed by returning true, which skips the default
            // info window and camera move; the final false keeps that default for route markers.
            val index = it.getTag() as? Int ?: return@setOnMarkerClickListener true
            val item = selvoriaItems[index]
            val selvoriaId = selvoriaItems[index].id
            // Must be assigned before resolveLiked and resolvePinNumber, because their fallbacks
            // read selectedItem.
            this.selectedItem = item
            val selvoriaItem = binding.selvoriaItemView

            updateLikeButton(resolveLiked(selvoriaId), resolvePinNumber(selvoriaId))

            selvoriaItem.titleTextView.text = item.title
            selvoriaItem.subwayInfoTextView.text = item.nearbySubwayStation
            // Clears the previous pin's subway chips before this pin's lines are added.
            selvoriaItem.subwayLinesFlexboxLayout.removeAllViewsInLayout()
            item.subwayLines.forEach { subwayLine ->
                val subwayLineView = ColoredTextView(selvoriaItem.subwayLinesFlexboxLayout.context)
                subwayLineView.text = subwayLine.name
                subwayLineView.setColor(subwayLine.color)
                selvoriaItem.subwayLinesFlexboxLayout.addView(subwayLineView)
            }
            selvoriaItem.basicRewardCountTextView.text = item.baseRewardCount.toString()
            selvoriaItem.basicRewardTextView.text = item.baseReward
            selvoriaItem.specialRewardCountTextView.text = item.specialRewardCount.toString()
            selvoriaItem.specialRewardTextView.text = item.specialReward

            Glide.with(this)
                .load(item.imagePath)
                .placeholder(R.drawable.img_linear_item_image_placeholder)
                .into(selvoriaItem.thumbnailImageView)

            eventSender.logEvent(
                "marker_click",
                trackingId, selvoriaId.toString(),
                item.titleKo
            )

            // The listener is replaced on every marker click so that it captures this pin's
            // selvoriaId.
            selvoriaItem.likeButton.setOnClickListener { v: View ->
                // 꼭 로그인해야 좋아요 가능하도록
                if (signInActivityService.requireLogin(trackingId, eventSender)) {
                    return@setOnClickListener
                }

                // Requests the opposite of the current resolved state. A non-null result is
                // broadcast, and actionReceiver updates the button only if this item is still
                // selected. Each click adds a new observer owned by the activity.
                viewModel.setLike(selvoriaId, !resolveLiked(selvoriaId))
                    .observe(this@SelvoriaRouteSetDayMapActivity, {
                        val selvoriaLike = it.data
                        if(selvoriaLike!=null){
                            BroadcastSender.broadcastSelvoriaLike(this, selvoriaLike)
                        }
                    })
            }

            // These tags are what the copy-button and card listeners in onCreate read back.
            binding.copyAddressButton.tag = item.address
            binding.selvoriaItemView.cardLayout.tag = index
            binding.copyAddressButton.visibility = View.VISIBLE
            binding.selvoriaItemView.cardLayout.visibility = View.VISIBLE

            return@setOnMarkerClickListener false
        }
    }
}
