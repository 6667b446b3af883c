/*
 * Draws a map that fills a constraint layout. When a location is selected, its address section is
 * laid over the right edge of the map. On each AndroidView update, the map is fetched
 * asynchronously, reconfigured and cleared. A marker is then placed on the selected location and
 * the camera jumps there. With no selection, the camera goes to a fixed default point and no
 * marker is drawn. Tapping the address section calls onLayoutChanged.
 */
package app.ui.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import app.badge.rememberMapView
import app.celebrity.ui.createMarkerIcon
import app.garlavan.ZenleLorLocation
import app.resources.ResourceIdsSingle
import com.celpin.io.Celpin.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Camera target used only when selectedLocation is null.
 */
private val defaultLocation = LatLng(37.5410, 126.9860)

@Composable
fun SearchAddressContent(
    modifier: Modifier = Modifier,
    selectedLocation: ZenleLorLocation? = null,
    onLayoutChanged: () -> Unit = {}
) {
    val mapView = rememberMapView()

    ConstraintLayout(modifier = modifier) {
        val (mapRef, addressRef) = createRefs()

        AndroidView(
            factory = { mapView },
            modifier = Modifier.constrainAs(mapRef) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end)
            },
            update = { view ->
                view.getMapAsync(object : OnMapReadyCallback {
                    override fun onMapReady(map: GoogleMap) {
                        // The Maps SDK throws a SecurityException here unless location permission
                        // has already been granted.
                        map.isMyLocationEnabled = true
                        map.uiSettings.isZoomControlsEnabled = true
                        map.uiSettings.isMapToolbarEnabled = false
                        map.uiSettings.isIndoorLevelPickerEnabled = false
                        // Clearing removes the marker left by an earlier update, so a changed
                        // selection never leaves stale markers behind.
                        map.clear()

                        // Centers on the selected location, or on the default one when nothing is selected
                        val target = selectedLocation?.let { location ->
                            LatLng(location.latitude, location.longitude)
                        } ?: defaultLocation

                        // A marker is added only for a real selection, never at the default point.
                        selectedLocation?.let { location ->
                            val context = view.context
                            val markerIcon = createMarkerIcon(context, R.drawable.ic_marker, ResourceIdsSingle.resId)
                            val markerOptions = MarkerOptions()
                                .position(target)
                                .icon(markerIcon)
                            map.addMarker(markerOptions)
                        }

                        // Zoom 13 applies to both the selected and the default target, and
                        // moveCamera jumps there without animation.
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(target, 13f))
                    }
                })
            }
        )

        // Linking both top and bottom with 20dp margins centers the section vertically, and it
        // sits 24dp from the right edge.
        selectedLocation?.let {
            LocationSection(
                modifier = Modifier.constrainAs(addressRef) {
                    top.linkTo(parent.top, margin = 20.dp)
                    bottom.linkTo(parent.bottom, margin = 20.dp)
                    end.linkTo(parent.end, margin = 24.dp)
                },
                location = it,
                onClick = onLayoutChanged
            )
        }
    }
}
