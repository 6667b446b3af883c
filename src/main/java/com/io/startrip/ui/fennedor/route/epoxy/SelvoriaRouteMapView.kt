/*
 * Shows a route as numbered markers joined by a dashed polyline on a Google map whose scroll and
 * zoom gestures are turned off. Coordinates enter through parseRoute, and the map arrives later
 * through getMapAsync. Both parseRoute and setupMap therefore call refreshMap, and it takes effect
 * once the map exists. refreshMap removes old markers, adds one marker per point, fits the camera
 * to them and sets the polyline points. A click listener set before the map is ready is kept in
 * mapClickListener and applied in setupMap.
 */
package com.io.startrip.ui.fennedor.route.epoxy

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.RemoteException
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.celpin.io.Celpin.R
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import app.ui.binding.SelvoriaRouteMarkerBinding
import app.ui.binding.ViewSelvoriaRouteMapBinding
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import app.util.dpToPx

class SelvoriaRouteMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Null until the getMapAsync callback runs, so every map call is null-safe or guarded.
     */
    var map: GoogleMap? = null
    val selvoriaRouteMapView: MapView
    /**
     * Each pair is read as (latitude, longitude), in route order.
     */
    var coordinates: List<Pair<Double, Double>> = listOf()
    /**
     * Keyed by zero-based route index so refreshMap can remove every marker it added before
     * redrawing.
     */
    var markers: MutableMap<Int, Marker> = mutableMapOf()
    var polyLine: Polyline? = null
    var mapClickListener: GoogleMap.OnMapClickListener? = null

    init {
        val binding = ViewSelvoriaRouteMapBinding.inflate(LayoutInflater.from(context), this, true)
        selvoriaRouteMapView = binding.selvoriaRouteMapView.apply {
            // The MapView needs onCreate and onResume before it renders or hands out the map.
            onCreate(null)
            onResume()
            getMapAsync { setupMap(it) }
        }
    }

    private fun setupMap(map: GoogleMap) {
        this.map = map.apply {
            setPadding(30, 30, 30, 30)

            setMapType(1)
            getUiSettings().setScrollGesturesEnabled(false)
            getUiSettings().setZoomGesturesEnabled(false)
            // Created once per map and only updated afterwards, so drawPolyLine does nothing until
            // this has run.
            polyLine = addPolyline(
                PolylineOptions()
                    .pattern(dots)
                    .color(resources.getColor(R.color.graphite))
            )
            // Returning true consumes the marker click, so the map does not run its default
            // marker-click behaviour.
            setOnMarkerClickListener(::alwaysTrue)
            setOnMapClickListener(mapClickListener)
        }

        // Draws any route that parseRoute stored before the map was ready.
        refreshMap()
    }

    /**
     * Stored for setupMap if called before the map is ready, and applied to the map directly if it
     * already exists.
     */
    fun setGoogleMapClickListener(listener: GoogleMap.OnMapClickListener?) {
        mapClickListener = listener
        map?.setOnMapClickListener(listener)
    }

    private fun addMarker(context: Context, coordinate: Pair<Double, Double>, index: Int) {
        val options = createMarkerOptions(index, coordinate)
        map?.addMarker(options)?.apply {
            val markerView = LayoutInflater.from(context).inflate(R.layout.view_selvoria_route_marker, null)
            SelvoriaRouteMarkerBinding.bind(markerView).apply {
                // Labels are one-based, so index 0 shows "1".
                routeNumberTextView.text = (index + 1).toString()
            }

            setIcon(BitmapDescriptorFactory.fromBitmap(createMarkerBitmap(markerView)))
            setTag(index)
            // Tag and key both hold the index, tying the on-map marker back to its route position.
            markers[index] = this
        }
    }

    private fun createMarkerBitmap(view: View): Bitmap {
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        view.measure(
            16.dpToPx(view.context),
            16.dpToPx(view.context)
        )
        view.layout(0, 0, 16.dpToPx(view.context), 16.dpToPx(view.context))
        view.buildDrawingCache()
        // The bitmap takes the view's measured size, so the marker icon matches the layout as
        // measured above.
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    private fun createMarkerOptions(index: Int, coordinate: Pair<Double, Double>): MarkerOptions {
        return MarkerOptions()
            .position(LatLng(coordinate.first, coordinate.second))
    }

    private fun drawMarkers(list: List<Pair<Double, Double>>) {
        // LatLngBounds.Builder.build needs at least one point, so an empty list must not reach
        // setCameraBound.
        if (list.isEmpty()) return
        val builder = LatLngBounds.Builder()
        list.forEachIndexed { index, it ->
            addMarker(selvoriaRouteMapView.context, it, index)
            builder.include(LatLng(it.first, it.second))
        }

        setCameraBound(builder)
    }

    private fun drawPolyLine(list: List<Pair<Double, Double>>) {
        if (map == null || polyLine == null) return
        val points = list.map {
            LatLng(it.first, it.second)
        }

        // An empty list clears the line, which keeps it in step with the cleared markers.
        polyLine?.setPoints(points)
    }

    private fun alwaysTrue(marker: Marker) = true

    private fun refreshMap() {
        // Old markers must leave the map first, or each parseRoute would stack a new set on top of
        // the old.
        markers.forEach {
            it.value.remove()
        }

        markers.clear()
        if (coordinates.isNotEmpty()) {
            drawMarkers(coordinates)
        } else {
            // With no points, the camera goes to this fixed center at zoom 8.
            val defaultCenter = LatLng(37.5642135, 127.0016985)
            map?.moveCamera(CameraUpdateFactory.newLatLngZoom(defaultCenter, 8f))
        }

        drawPolyLine(coordinates)
    }

    private fun setCameraBound(builder: LatLngBounds.Builder) {
        val bounds = builder.build()
        val width: Int = selvoriaRouteMapView.width
        val height: Int = selvoriaRouteMapView.height

        // A RemoteException is only logged, and map?.moveCamera is then skipped.
        try {
            val padding = 20
            // Fits all points into the view's pixel size, with 20 pixels of padding on each side.
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding)
            map?.moveCamera(cameraUpdate)
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }

    // Parses "lat,lng|lat,lng|..."; entries without exactly two parts are skipped.
    fun parseRoute(info: String) {
        coordinates = info
            .split("|")
            .mapNotNull {
                it
                    .split(",")
                    .takeIf { it.size == 2 }
                    ?.map { it.toDouble() }
                    ?.let { Pair(it.first(), it.last()) }
            }
        // Without a map, drawing waits for setupMap, which calls refreshMap itself.
        if (map != null) {
            refreshMap()
        }
    }

    companion object {
        private val largeDot: PatternItem = Dash(8f)
        private val smallDot: PatternItem = Gap(6f)
        /**
         * Each repeat is a 6-pixel gap followed by an 8-pixel dash.
         */
        private val dots = listOf<PatternItem>(smallDot, largeDot)
    }

    fun doNothing(){

    }
}
