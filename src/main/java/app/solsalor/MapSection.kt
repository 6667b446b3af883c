/*
 * Draws a location section: a title, a short Google map centred on the state's coordinates with
 * one marker, optional rows for address, opening time and parking, and a closing divider. MapCard
 * keeps the map properties, UI settings and camera position in remembered state. A LaunchedEffect
 * moves the camera whenever latitude or longitude change. Each optional row shows only when its
 * text is not blank, and the address row adds a clickable link that calls onRetry. DetailRow lays
 * out the icon-and-text pairs these rows share.
 */
package app.solsalor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.celpin.io.Celpin.R
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import app.celebrity.ui.createMarkerIcon
import app.badge.accent
import app.badge.outline
import app.badge.primaryText
import theme.secondaryIcon
import theme.AppTypography

/**
 * mapView is only used for its context, which createMarkerIcon receives together with the marker
 * drawable and tint colour.
 */
@Composable
fun MapCard(
    modifier: Modifier = Modifier,
    state: ZenleLorDetailState = ZenleLorDetailState(),
    mapView: MapView,
    onRetry: () -> Unit = {}
) {
    // Held in state and handed to the map
    var mapProperties by remember { mutableStateOf(MapProperties(maxZoomPreference = 16f, minZoomPreference = 10f)) }
    // Turning off the map toolbar hides the buttons the Maps SDK would show, after a marker tap,
    // for opening the location in the Maps app.
    var uiSettings by remember { mutableStateOf(MapUiSettings(mapToolbarEnabled = false)) }

    // This initializer runs once, so it only sets the first position. Zoom 16 is the largest the
    // properties allow, within the 10 to 16 range.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(LatLng(state.latitude, state.longitude), 16f)
    }
    // Re-centres the camera on the event location when the coordinates change
    LaunchedEffect(state.latitude, state.longitude) {
        // This also runs on first composition, where it repeats the initial position. Later it
        // resets any user zoom: a view zoomed out to 12 jumps back to 16 when new coordinates
        // arrive.
        cameraPositionState.position = CameraPosition.fromLatLngZoom(LatLng(state.latitude, state.longitude), 16f)
    }

    Column(
        modifier = modifier
            .padding(horizontal = 20.dp)
            .padding(top = 24.dp)
    ) {
        Text(
            text = stringResource(R.string.location_title),
            color = Color.primaryText,
            style = AppTypography.title
        )
        Spacer(modifier = Modifier.height(20.dp))

        // The height is fixed at 132dp, and the width follows the column minus its 20dp side
        // padding.
        GoogleMap(
            modifier = Modifier
                .fillMaxWidth()
                .height(132.dp),

            cameraPositionState = cameraPositionState,
            properties = mapProperties,
            uiSettings = uiSettings
        ) {
            // The marker position and icon are rebuilt from the current state on each
            // recomposition, so the marker uses the same coordinates as the camera.
            Marker(
                state = MarkerState(position = LatLng(state.latitude, state.longitude)),
                title = state.title,
                icon = createMarkerIcon(mapView.context, R.drawable.ic_marker, R.color.marker_tint)
            )
        }

        Spacer(modifier = Modifier.height(12.dp))

        // A blank address skips both the row and the link, so onRetry can only be reached when an
        // address exists.
        if (state.address.isNotBlank()) {
            DetailRow(text = state.address, iconRes = R.drawable.ic_map_pin)
            // The 26dp start padding equals DetailRow's 18dp icon plus its 8dp spacing. This lines
            // the link up under the address text.
            Row(
                modifier = Modifier
                    .padding(start = 26.dp)
                    .clickable(onClick = onRetry),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_address_link),
                    contentDescription = "",
                    modifier = Modifier.size(14.dp),
                    tint = Color.accent
                )
                Text(
                    text = stringResource(R.string.address_link),
                    modifier = Modifier.padding(start = 3.dp),
                    color = Color.accent,
                    style = AppTypography.body
                )
            }
            // Each row that is present adds its own 12dp gap, so a missing row leaves no empty
            // space.
            Spacer(modifier = Modifier.height(12.dp))
        }

        if (state.placeOpenTime.isNotBlank()) {
            DetailRow(text = state.placeOpenTime, iconRes = R.drawable.ic_clock)
            Spacer(modifier = Modifier.height(12.dp))
        }

        if (state.parkingAvailable.isNotBlank()) {
            DetailRow(text = state.parkingAvailable, iconRes = R.drawable.ic_parking)
            Spacer(modifier = Modifier.height(12.dp))
        }

        // The divider always ends up 20dp below the content above it. That is 12 + 8 after the
        // last row, or 12 + 8 after the map when no rows show.
        Spacer(modifier = Modifier.height(8.dp))

        Divider(
            modifier = Modifier.height(1.dp),
            color = Color.outline
        )
    }
}

/**
 * The padding is applied after size, so the icon's 18dp box draws the glyph in 16dp pushed 2dp
 * down, in line with the first text line. Long text wraps beside the icon and is justified.
 */
@Composable
private fun DetailRow(text: String = "", iconRes: Int) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = "",
            modifier = Modifier
                .size(18.dp)
                .padding(top = 2.dp),
            tint = Color.secondaryIcon
        )
        Text(
            text = text,
            color = Color.primaryText,
            textAlign = TextAlign.Justify,
            style = AppTypography.body
        )
    }
}
