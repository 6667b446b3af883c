/*
 * Renders a list of events as markers on a Google MapView hosted inside Compose, with a button
 * that moves the camera to the user's last known location and a detail panel for the selected
 * event. Location updates flow from locationManager into remembered state, which the button reads.
 * Each map update clears the map, rebuilds the markers from eventList and reports taps through
 * onMarkerClick. The caller owns markerClickState; while it holds an event, the panel appears and
 * the button shifts right. createMarkerIcon turns a drawable into a tinted bitmap used as the
 * marker icon.
 */
package app.celebrity.ui

import com.celpin.io.Celpin.R
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.core.LocationManager
import app.garlavan.ZenleLor
import app.resources.ResourceIdsSingle
import app.ui.compose.LabelScreen
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

@Composable
fun ThemePriviVanMapContainer(
    eventList: List<ZenleLor>,
    mapView : MapView,
    locationManager: LocationManager,
    markerClickState : MutableState<ZenleLor?>,
    onMarkerClick : (Marker) -> Unit,
    onEventClick: (Int) -> Unit
) {

    // Makes the first fit to the event bounds happen once; after that, later map updates leave the
    // camera where the user moved it.
    val isInitCamera = remember { mutableStateOf(true) }
    // Holds the newest value from lastLocation and stays null until the first emission, so the
    // button does nothing until then.
    var currentLocation: Location? by remember { mutableStateOf<Location?>(null) }
    var googleMap: GoogleMap? = remember { null }

    // Collection is cancelled when this leaves composition and restarts if a different
    // locationManager instance is passed.
    LaunchedEffect(locationManager) {
        locationManager.lastLocation.collect { location ->
            currentLocation = location
        }
    }

    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {

        val (map, buttonLocation, selectedEvent, extraRef) = createRefs()

        AndroidView(
            factory = { mapView },
            modifier = Modifier
                .constrainAs(map) {

                    start.linkTo(parent.start)
                    end.linkTo(parent.end)

                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)

                }
        ) {

            // The update block runs on first composition and again when state it reads changes, so
            // each run rebuilds the markers from the current eventList.
            it.getMapAsync { mMap ->

                googleMap = mMap

                // 내 위치 표시 켜기 (권한은 미리 허용되어 있어야 함)
                mMap.isMyLocationEnabled = true

                googleMap?.uiSettings?.isMyLocationButtonEnabled = true
                googleMap?.uiSettings?.isZoomControlsEnabled = false
                googleMap?.uiSettings?.isMapToolbarEnabled = false

                // Clearing first stops repeated update runs from stacking duplicate markers on top
                // of old ones.
                mMap.clear()

                // LatLngBounds.Builder.build throws if no point was included, which is why
                // eventCount gates the camera move below.
                val eventBounds = LatLngBounds.Builder()
                var eventCount = 0

                // 마커 추가
                eventList.forEach { event ->
                    val latLng = LatLng(event.latitude, event.longitude)

                    val icon = when (event.type) {
                        "exhibition" -> createMarkerIcon(it.context, R.drawable.ic_marker, ResourceIdsSingle.resId)
                        "advertisement" -> createMarkerIcon(it.context, R.drawable.ic_marker, ResourceIdsSingle.resId)
                        else -> createMarkerIcon(it.context, R.drawable.ic_marker, ResourceIdsSingle.resId)
                    }


                    val marker = mMap.addMarker(
                        MarkerOptions()
                            .title(event.title)
                            .snippet(event.address)
                            .position(latLng)
                            .icon(icon)
                    )

                    // The tag carries the event id so whoever handles onMarkerClick can map the
                    // marker back to its event.
                    marker?.tag = event.id
                    eventBounds.include(latLng)
                    eventCount++
                }


                // 지도 카메라 이동
                if (isInitCamera.value && eventCount > 0) {

                    isInitCamera.value = false
                    val bounds = eventBounds.build()
                    // newLatLngBounds with padding needs a laid-out map, so the move waits for the
                    // load callback; 64 is the pixel padding on every side.
                    mMap.setOnMapLoadedCallback {
                        mMap.moveCamera(
                            CameraUpdateFactory.newLatLngBounds(bounds, 64)
                        )
                    }
                }

                mMap.setOnMarkerClickListener { marker ->
                    onMarkerClick(marker)

                    // Returning false keeps the default behaviour: the camera centres on the
                    // marker and its title and snippet window opens.
                    false
                }

            }
        }


        LabelScreen(
            modifier = Modifier
                .constrainAs(buttonLocation){
                    // The 20dp start margin becomes 150dp while an event is selected, moving the
                    // button clear of the detail panel.
                    start.linkTo(parent.start, 20.dp.takeIf { markerClickState.value == null } ?: 150.dp )
                    bottom.linkTo(parent.bottom, 20.dp)
                },
            action = {

                currentLocation?.let {

                    val loc =  LatLng(it.latitude, it.longitude)

                    // Zooms to level 16 around the last location; it does nothing when the map has
                    // not been obtained yet.
                    googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(loc, 16f))

                }
            }
        )


        markerClickState.value?.let{
            ZenleLorScreen(
                modifier = Modifier
                    .constrainAs(selectedEvent) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(20.dp),
                event = it,
                onClick = { onEventClick(it.id) }
            )
        }
    }
}

// 마커 아이콘 생성 함수
fun createMarkerIcon(context: Context, drawableResId: Int, color: Int?): BitmapDescriptor? {
    // A missing drawable yields null, and MarkerOptions.icon(null) falls back to the default
    // marker.
    val shapeDrawable = androidx.core.content.ContextCompat.getDrawable(context, drawableResId) ?: return null

    // Drawables draw nothing without bounds, so they are set to the intrinsic size; createBitmap
    // throws if that size is not positive.
    shapeDrawable.setBounds(0, 0, shapeDrawable.intrinsicWidth, shapeDrawable.intrinsicHeight)

    val bitmap = Bitmap.createBitmap(
        shapeDrawable.intrinsicWidth, shapeDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888
    )

    // color is resolved as a colour resource id, and the tint is applied before drawing so the
    // bitmap carries it; null keeps the drawable's own colours.
    color?.let{
        DrawableCompat.setTint(shapeDrawable, ContextCompat.getColor(context, color))
    }

    val canvas = Canvas(bitmap)
    shapeDrawable.draw(canvas)
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}
