/*
 * Registers the navigation destination for creating an item and the confirmation destination shown
 * afterwards, and builds the intent that opens the update activity. The create destination
 * requests storage and camera permissions and feeds picked images and sheet actions into its view
 * model. It also reacts to one-off side effects from that model, where a Dismissed effect swaps
 * the create screen for the confirmation route. launchUpdateZenleLor returns its result through
 * whatever launcher the caller passes.
 */
package com.io.startrip.ui.privivan.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.paging.ExperimentalPagingApi
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import app.eventedit.EventEditAction
import com.io.startrip.zenlelor.ui.create.ZenleLorCreateViewModel
import app.eventedit.ActionButton
import app.eventedit.PermissionButton
import app.eventedit.ZenleLorCreateModalSheet
import kotlinx.coroutines.flow.collectLatest
import myposts.MyPostsContent
import app.celebrity.ui.ZenleLorRoute

@ExperimentalMaterialApi
@ExperimentalPermissionsApi
@ExperimentalPagingApi
fun NavGraphBuilder.zenleLorCreateDestination(
    navController: NavController,
    sheetWidth: Float,
    sheetHeight: Float,
    zenleLorId: Int,
    themeId: Int,
    eventType: String,
    navigateToSettingsScreen: () -> Unit,
    onBackClick: () -> Unit
) {
    // Each argument falls back to the value passed into this function. Navigating to the route
    // without arguments therefore still yields the id, theme id and type given here.
    composable(
        route = ZenleLorRoute.ZenleLorCreateRoute.route,

        arguments = listOf(
            navArgument("zenlelor.id") {
                type = NavType.IntType
                defaultValue = zenleLorId
            },
            navArgument("zenlelor.theme_id") {
                type = NavType.IntType
                defaultValue = themeId
            },
            navArgument("zenlelor.type") {
                type = NavType.StringType
                defaultValue = eventType
            }
        )
    ) {
        val model = hiltViewModel<ZenleLorCreateViewModel>()
        val imagePicker = rememberLauncherForActivityResult(
            ActivityResultContracts.GetContent()
        ) {
            // GetContent returns null when the user leaves the picker without choosing, so only a
            // real Uri becomes a SelectImage action.
            if (it != null) {
                model.dispatch(EventEditAction.SelectImage(it))
            }
        }
        val permissionsState = rememberMultiplePermissionsState(
            permissions = listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        )

        val scaffoldState = rememberScaffoldState()
        // While this destination is shown, system back runs onBackClick instead of the default pop
        // of the back stack.
        BackHandler(
            onBack = onBackClick
        )
        // Keyed on a constant, so the collector starts once when the destination enters
        // composition and stops when it leaves. Because collectLatest cancels the previous handler
        // on each new event, a Notice snackbar still showing is cut short by the next event.
        LaunchedEffect(true) {
            model.uiState.value.uiEventFlow.collectLatest {
                when (it) {
                    is ZenleLorCreateViewModel.SideEffect.Dismissed -> {
                        // Popping first removes the create screen, so pressing back on the
                        // confirmation screen does not return to the finished form.
                        navController.popBackStack()
                        navController.navigate(ZenleLorRoute.ZenleLorCreateConfirmRoute.route)
                    }
                    is ZenleLorCreateViewModel.SideEffect.Notice -> {
                        scaffoldState.snackbarHostState.showSnackbar(
                            message = it.message,
                            duration = SnackbarDuration.Short
                        )
                    }
                }
            }
        }

        LaunchedEffect(Unit) {
            if (!permissionsState.allPermissionsGranted) {
                permissionsState.launchMultiplePermissionRequest()
            }
        }

        // The sheet shows only when storage and camera are both granted. If a rationale is due,
        // the user can ask again. Otherwise the button leads to system settings. The permissions
        // are requested once when the screen opens.
        if (permissionsState.allPermissionsGranted) {
            // The sheet size arrives as plain floats and is treated as dp. On success, the
            // caller's back handler runs before navigateUp leaves this destination.
            ZenleLorCreateModalSheet(
                model.uiState.value,
                model::dispatch,
                sheetWidth.dp,
                sheetHeight.dp,
                scaffoldState,
                { imagePicker.launch("image/*") },
                onSuccess = {
                    onBackClick()
                    navController.navigateUp()
                }
            )
        } else if (permissionsState.shouldShowRationale) {
            PermissionButton(permissionState = permissionsState)
        } else {
            ActionButton(onClick = { navigateToSettingsScreen() })
        }
    }
}

fun NavGraphBuilder.myPostsDestination(
    onViewMyPosts: () -> Unit
) {
    composable(
        route = ZenleLorRoute.ZenleLorCreateConfirmRoute.route,
        arguments = ZenleLorRoute.ZenleLorCreateConfirmRoute.arguments
    ) {
        // Both callbacks receive the same function, so either action in the content leads to the
        // same place.
        MyPostsContent(onViewMyPosts, onViewMyPosts)
    }
}

/**
 * Builds an explicit intent carrying the id, theme id and type under fixed extra keys, which the
 * receiving activity has to read under the same names. Launching through the caller's launcher
 * sends the result back to that caller, such as the fragment's refresh check.
 */
fun launchUpdateZenleLor(
    launcher: ActivityResultLauncher<Intent>,
    context: Context,
    zenleLorId: Int,
    themeId: Int,
    eventType: String
) {
    val intent = Intent(context, UserUpdateZenleLorActivity::class.java)
    intent.putExtra("zenlelor_id", zenleLorId)
    intent.putExtra("theme_id", themeId)
    intent.putExtra("event_type", eventType)
    launcher.launch(intent)
}
