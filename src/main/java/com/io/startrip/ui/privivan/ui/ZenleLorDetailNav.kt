/*
 * Wires an event detail screen into Compose navigation and offers a helper that opens the same
 * screen as an activity. The destination reads an integer event id argument, gets a Hilt view
 * model and asks for fine and coarse location permission; once both are granted it collects the
 * last known location into remembered state. MapSheet renders the view model's state and forwards
 * UI events to dispatchEvent. Each click callback reads the latest state and passes the chosen
 * fields to the caller's lambdas.
 */
package com.io.startrip.ui.privivan.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.celebrity.ui.ZenleLorRoute
import app.core.LocationManager
import app.garlavan.EventDetail
import app.solsalor.MapSheet
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.io.startrip.zenlelor.ui.detail.ZenleLorDetailViewModel

/**
 * Registers the fan-event detail destination in the nav graph.
 * Navigation, sharing and map actions are handed to the supplied callbacks.
 */
@OptIn(ExperimentalPermissionsApi::class)
fun NavGraphBuilder.zenleLorDetailDestination(
    navController: NavHostController,
    initialEventId: Int,
    initialTextId: Float,
    eventTextId: Float,
    locationManager: LocationManager,
    onImagesClick: (List<String>, Int) -> Unit,
    onOpenMap: (Double, Double, Double, Double) -> Unit,
    onShare: (ZenleLorShareItem) -> Unit,
    onHashtagClick: (EventDetail.Hashtag) -> Unit,
    onTextPair: (String, String) -> Unit,
    onAddressClick: (String) -> Unit,
    onBack: () -> Unit,
) {
    // When the incoming route supplies no "zenlelor.id", the navigation library uses defaultValue,
    // so the screen falls back to initialEventId.
    composable(
        ZenleLorRoute.ZenleLorDetailRoute.route,
        arguments = listOf(
            navArgument("zenlelor.id") {
                type = NavType.IntType
                defaultValue = initialEventId
            },
        ),
    ) {
        // hiltViewModel scopes the view model to this back-stack entry, so it survives
        // recomposition and is cleared when the entry is popped.
        val viewModel: ZenleLorDetailViewModel = hiltViewModel()

        val locationPermissionState = rememberMultiplePermissionsState(
            permissions = listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            )
        )
        // Stays null until a location arrives; getDirectionClick does nothing while it is null, so
        // taps before a fix or without permission are ignored.
        val currentLocation = remember { mutableStateOf<Location?>(null) }
        // allPermissionsGranted needs both permissions; with only coarse granted, the else branch
        // runs and asks again.
        if (locationPermissionState.allPermissionsGranted) {
            // Keyed on locationManager, collection starts once and restarts only for a different
            // manager; it is cancelled when this branch leaves composition.
            LaunchedEffect(locationManager) {
                locationManager.lastLocation.collect { currentLocation.value = it }
            }
        } else {
            // Keyed on the permission state object, the request is sent once on entering this
            // branch, not on every recomposition.
            LaunchedEffect(locationPermissionState) { locationPermissionState.launchMultiplePermissionRequest() }
        }

        // The callbacks read viewModel.getState().value when invoked, so each click uses the state
        // current at that moment rather than the state at composition.
        MapSheet(
            state = viewModel.getState().value,
            onEvent = { viewModel.dispatchEvent(it) },
            onBackPressClick = {
                navController.popBackStack()
                onBack()
            },
            onImagesClick = { index ->
                onImagesClick(viewModel.getState().value.imagePaths, index)
            },
            onHashtagClick = { hashtag -> onHashtagClick(hashtag) },
            getDirectionClick = {
                currentLocation.value?.let { location ->
                    onOpenMap(
                        location.latitude,
                        location.longitude,
                        viewModel.getState().value.latitude,
                        viewModel.getState().value.longitude,
                    )
                }
            },
            shareTwitter = {
                onTextPair(viewModel.getState().value.twitterURL, viewModel.getState().value.hostId)
            },
            onFollowClickCommunity = {
                onAddressClick(viewModel.getState().value.address)
            },
            onShareAllClick = {
                val st = viewModel.getState().value
                onShare(
                    ZenleLorShareItem(
                        id = st.id,
                        title = st.title,
                        titleKo = st.title,
                        imagePaths = st.imagePaths,
                        hashtags = st.hashtags.map {
                            // Copies each hashtag into the share model's own Hashtag type, keeping
                            // its tag and URL.
                            ZenleLorShareItem.Hashtag(tag = it.tag, url = it.url)
                        },
                        address = st.address,
                        likeCount = st.likeCount,
                        0,
                    )
                )
            },
        )
    }
}

/** Launches the detail activity for the given event through [launcher]. */
fun launchZenleLorDetail(launcher: ActivityResultLauncher<Intent>, context: Context, eventId: Int) {
    val intent = Intent(context, ZenleLorDetailActivity::class.java)
    // Uses the same "zenlelor.id" key as the nav argument declared above.
    intent.putExtra("zenlelor.id", eventId)
    // Launching through an ActivityResultLauncher delivers the activity's result to the callback
    // the caller registered with that launcher.
    launcher.launch(intent)
}
