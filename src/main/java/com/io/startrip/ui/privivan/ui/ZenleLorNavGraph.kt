/*
 * Registers two Compose navigation destinations: an event detail screen reached with an id path
 * segment, and a themed list screen with an integer theme argument. The detail destination gets
 * its ViewModel from Hilt, asks for location permissions, keeps the latest device location in
 * remembered state and turns the screen's callbacks into calls on the functions the caller passes
 * in. The list destination passes its ViewModel state to the list screen and navigates to the
 * detail and create routes from its callbacks. addZenleLorRoutes is the public entry and forwards
 * every parameter unchanged to the private detail registration.
 */
package com.io.startrip.ui.privivan.ui

import android.location.Location
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.io.startrip.zenlelor.ui.detail.ZenleLorDetailViewModel
import com.io.startrip.zenlelor.ui.main.ThemePriviVanViewModel
import app.solsalor.MapSheet
import app.core.LocationManager
import app.garlavan.EventDetail
import app.celebrity.ui.ZenleLorRoute
import app.celebrity.ui.ThemePriviVan

/** 粉絲活動路由：註冊粉絲活動細節頁。 */
fun addZenleLorRoutes(
    builder: NavGraphBuilder,
    navController: NavController,
    locationManager: LocationManager,
    onImageSelected: (List<String>, Int) -> Unit,
    onMapClick: (Double, Double, Double, Double) -> Unit,
    onShareZenleLor: (ZenleLorShareItem) -> Unit,
    onHashtagClick: (EventDetail.Hashtag) -> Unit,
    onShareSummary: (String, String) -> Unit,
    onCopyDescription: (String) -> Unit,
) {
    // Only the detail destination is registered here; the theme list route is added separately
    // through the NavGraphBuilder extension below.
    addZenleLorDetailRoute(
        builder,
        navController,
        locationManager,
        onImageSelected,
        onMapClick,
        onShareZenleLor,
        onHashtagClick,
        onShareSummary,
        onCopyDescription,
    )
}

/** 粉絲活動細節路由 */
@OptIn(ExperimentalPermissionsApi::class)
private fun addZenleLorDetailRoute(
    builder: NavGraphBuilder,
    navController: NavController,
    locationManager: LocationManager,
    onImageSelected: (List<String>, Int) -> Unit,
    onMapClick: (Double, Double, Double, Double) -> Unit,
    onShareZenleLor: (ZenleLorShareItem) -> Unit,
    onHashtagClick: (EventDetail.Hashtag) -> Unit,
    onShareSummary: (String, String) -> Unit,
    onCopyDescription: (String) -> Unit,
) {
    val route = ZenleLorRoute.ZenleLorDetailRoute
    // The pattern is the base route plus a "{zenlelor.id}" segment. onHostClick in the theme list
    // builds the matching "<route>/<uid>" string, so change both together.
    builder.composable(
        route.route + "/{zenlelor.id}",
        route.arguments
    ) {
        // hiltViewModel() inside a navigation composable is scoped to this back stack entry, so
        // each opened detail gets its own ViewModel, which lives until the entry is popped.
        val viewModel: ZenleLorDetailViewModel = hiltViewModel()
        // Each click lambda below reads state.value when it runs, so callbacks use the values
        // current at click time rather than those from the last composition.
        val state = viewModel.getState()
        // allPermissionsGranted is true only when both fine and coarse location are granted, so a
        // coarse-only grant keeps the request branch active.
        val locationPermissions = rememberMultiplePermissionsState(
            listOf(
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"
            )
        )
        // 從 LocationManager 獲取最新位置
        val locationState = remember { mutableStateOf(null as Location?) }
        // 判斷是否有位置權限
        if (locationPermissions.allPermissionsGranted) {
            // 擁有位置權限
            // 收集最新位置
            LaunchedEffect(locationManager) {
                // The effect is keyed on locationManager, so collection survives recompositions
                // and is cancelled when the granted branch leaves composition or the destination
                // is disposed.
                locationManager.lastLocation.collect {
                    // Each emission overwrites the remembered value, which stays null until the
                    // first location arrives.
                    locationState.value = it
                }
            }
        } else {
            // 沒有位置權限，請求權限
            LaunchedEffect(locationPermissions) { locationPermissions.launchMultiplePermissionRequest() }
        }

        // With no location yet, getDirectionClick does nothing. With the device at 25.0, 121.5 and
        // the event at 37.5, 127.0, onMapClick receives (25.0, 121.5, 37.5, 127.0), with the
        // origin first and then the destination.
        MapSheet(
            state = state.value,
            onEvent = viewModel::dispatchEvent,
            onBackPressClick = { navController.popBackStack() },
            onImagesClick = { index ->
                onImageSelected(state.value.imagePaths, index)
            },
            onHashtagClick = onHashtagClick,
            getDirectionClick = {
                locationState.value?.let { location ->
                    onMapClick(
                        location.latitude,
                        location.longitude,
                        state.value.latitude,
                        state.value.longitude
                    )
                }
            },
            shareTwitter = { onShareSummary(state.value.twitterURL, state.value.hostId) },
            onFollowClickCommunity = { onCopyDescription(state.value.address) },
            onShareAllClick = {
                val s = state.value
                onShareZenleLor(
                    ZenleLorShareItem(
                        id = s.id,
                        title = s.title,
                        titleKo = s.title,
                        imagePaths = s.imagePaths,
                        hashtags = s.hashtags.map {
                            // Each event hashtag becomes a share-item Hashtag with the same tag
                            // and url, keeping the original order and count.
                            ZenleLorShareItem.Hashtag(
                                it.tag,
                                it.url
                            )
                        },
                        address = s.address,
                        likeCount = s.likeCount,
                        0
                    )
                )
            }
        )
    }
}

/** 主題揪團列表路由 */
fun NavGraphBuilder.addThemePriviVanRoute(
    navController: NavController,
    locationManager: LocationManager,
    defaultThemeId: Int,
    offsetX: Float,
    offsetY: Float,
    onSignInRequired: () -> Unit,
    onBackClick: () -> Unit,
) {
    val route = ZenleLorRoute.ThemePriviVanRoute
    // The theme id is an Int argument. When the navigated route string does not supply it,
    // defaultThemeId, captured when the graph is built, is used.
    val args = listOf(
        navArgument("zenlelor.theme_id") {
            type = NavType.IntType
            defaultValue = defaultThemeId
        }
    )
    composable(route.route, args) {
        val viewModel: ThemePriviVanViewModel = hiltViewModel()
        val state = viewModel.uiState.value
        // The months from the ViewModel feed the screen's calendarYear parameter.
        val dates = viewModel.months
        // onCreateClick reads the theme id at click time. For example, theme 5 and type 2 give
        // "<create route>/0?zenlelor.theme_id=5&zenlelor.type=2".
        ThemePriviVan(
            state = state,
            onAction = viewModel::handleEvent,
            locationManager = locationManager,
            collapsedHeight = offsetX,
            sheetMaxHeight = offsetY,
            calendarYear = dates,
            onBack = onSignInRequired,
            onIntClick = { uid -> navController.navigate("${ZenleLorRoute.ZenleLorDetailRoute.route}/$uid") },
            onQueryChange = { type ->
                navController.navigate(
                    "${ZenleLorRoute.ZenleLorCreateRoute.route}/0" +
                        "?zenlelor.theme_id=${viewModel.uiState.value.themeDetail.id}" +
                        "&zenlelor.type=$type"
                )
            },
            onHeaderClick = onBackClick
        )
    }
}
