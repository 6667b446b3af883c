package app.eventedit

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.badge.ModalSheet as BadgeModalSheet
import app.badge.TextWithIcon
import app.badge.paletteColor01
import app.badge.paletteColor02
import app.celebrity.ui.Destination
import app.celebrity.ui.toPlaceholder
import app.zenlelor.result.Alert
import theme.AppTypography
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.io.startrip.zenlelor.ui.create.ZenleLorCreateViewModel

/**
 * Modal sheet for creating a new fan event.
 *
 * Alerts and progress are handled by [BadgeModalSheet]; the form itself is laid out in a [ConstraintLayout].
 * Any alert discards the pending action, a successful one also triggers [onSuccess].
 */
@Composable
fun ZenleLorCreateModalSheet(
    state: ZenleLorCreateState = ZenleLorCreateState(),
    onAction: (EventEditAction) -> Unit = {},
    horizontalPadding: Dp = 20.dp,
    verticalPadding: Dp = 32.dp,
    sheetState: ScaffoldState = rememberScaffoldState(),
    onDismiss: () -> Unit = {},
    onSuccess: () -> Unit = {}
) {
    // Every alert dispatches Discard before anything else, so the pending action is dropped even
    // when onSuccess then pops this destination off the back stack.
    BadgeModalSheet(
        alertCode = state.errorQueue,
        progressState = state.progressState,
        sheetState = sheetState,
        onSheetStateChanged = { alertCode ->
            onAction(EventEditAction.Discard)
            if (alertCode == Alert.Code.Success) onSuccess()
        },
        content = {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.paletteColor02)
            ) {
                // The form content takes the same onAction and onSuccess as the sheet, so actions
                // from the form reach the view model unchanged.
                ModalSheetRecompose(
                    state = state,
                    onAction = onAction,
                    horizontalPadding = horizontalPadding,
                    onDismiss = onDismiss,
                    onSuccess = onSuccess
                )
            }
        }
    )
}

/**
 * Section made of a [LabeledMessage] header, the given content and a trailing spacer.
 */
@Composable
private fun SectionContent(
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int = 0,
    isError: Boolean = false,
    onClick: () -> Unit = {},
    content: @Composable () -> Unit = {}
) {
    // The header pads its row horizontally by itself, so the content below controls its own
    // padding.
    LabeledMessage(
        titleRes = titleRes,
        descriptionRes = descriptionRes,
        isError = isError,
        onClick = onClick
    )
    // The content goes between the header and the trailing spacer, so each section keeps the same
    // vertical rhythm.
    content()
    // This fixed 36.dp gap separates this section from the next one.
    Spacer(modifier = Modifier.height(36.dp))
}

/**
 * Adds the fan event creation destination to the [NavGraphBuilder].
 * The sheet is shown with following states :
 * - Form, when the storage and camera permissions have been granted.
 * - Permission dialog, when a rationale should be shown.
 * - Settings dialog otherwise, the user has to grant the permissions from the settings screen.
 * @param navController, navigation manager which contains back stack of entries.
 * @param horizontalPaddingScale, factor applied to 1.dp for the horizontal padding.
 * @param verticalPaddingScale, factor applied to 1.dp for the vertical padding.
 * @param navigateToSettingsScreen, callback for opening settings screen.
 */
@OptIn(ExperimentalPermissionsApi::class)
fun NavGraphBuilder.addZenleLorCreateRoute(
    navController: NavHostController,
    horizontalPaddingScale: Float,
    verticalPaddingScale: Float,
    navigateToSettingsScreen: () -> Unit
) {
    // Destination.ZenleLor.create supplies both the base route and the argument declarations used
    // below, so both stay in step.
    val zenleLorRoute = Destination.ZenleLor.create
    // The path holds "zenlelor.id" and the query part holds "zenlelor.theme_id" and
    // "zenlelor.type". These names must match those declared in zenleLorRoute.arguments, or
    // navigation cannot fill them in.
    composable(
        route = zenleLorRoute.route + "/{fanevent.id}?" + "zenlelor.theme_id".toPlaceholder() + "&" +
            "zenlelor.type".toPlaceholder(),
        arguments = zenleLorRoute.arguments,
        content = {
            val viewModel = hiltViewModel<ZenleLorCreateViewModel>()
            // Launcher for image picking
            val uriHandler = rememberLauncherForActivityResult(
                contract = ActivityResultContracts.GetContent(),
                onResult = {
                    viewModel.addImage(it)
                }
            )
            // Storage and camera permissions are required before the form is shown
            val permissionState = rememberMultiplePermissionsState(
                listOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            )
            val sheetState = rememberScaffoldState()
            LaunchedEffect(true) { viewModel.collectCreateState(navController, sheetState) }
            // 1. Permissions granted, the form is shown.
            if (permissionState.allPermissionsGranted) {
                // Each padding is 1.dp times its scale, so a scale of 20f gives 20.dp. The picked
                // image goes to viewModel.addImage. GetContent delivers a null Uri when the user
                // cancels the picker, so addImage also receives null.
                ZenleLorCreateModalSheet(
                    state = viewModel.uiState.value,
                    onAction = { action: EventEditAction -> viewModel.dispatch(action = action) },
                    horizontalPadding = 1.dp * horizontalPaddingScale,
                    verticalPadding = 1.dp * verticalPaddingScale,
                    sheetState = sheetState,
                    onDismiss = { uriHandler.launch("image/*") },
                    onSuccess = { navController.popBackStack() }
                )
            } else if (permissionState.shouldShowRationale) {
                // 2. The permissions can still be requested from the app.
                PermissionButton(permissionState = permissionState)
            } else {
                // 3. The user has to grant the permissions from the settings screen.
                ActionButton(onClick = navigateToSettingsScreen)
            }
        }
    )
}

/**
 * Title row with an optional [TextWithIcon] action, followed by a spacer.
 */
@Composable
private fun LabeledMessage(
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int = 0,
    isError: Boolean = false,
    onClick: () -> Unit = {},
    dimenRes: Dp = 20.dp
) = Column(
    modifier = Modifier
) {
    // SpaceBetween puts the title at the start and the optional action at the end. When there is
    // no action, the title sits alone at the start.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimenRes),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title uses the palette color and typography directly, so it does not change with
        // isError. Only the TextWithIcon action shows the error state.
        Text(
            text = stringResource(id = titleRes),
            color = Color.paletteColor01,
            style = AppTypography.title
        )
        // A descriptionRes of 0 means "no action". Android resource IDs are never 0, so
        // stringResource is only called for a real ID.
        if (descriptionRes != 0) TextWithIcon(
            text = stringResource(id = descriptionRes),
            isError = isError,
            action = onClick
        )
    }
    // This 16.dp gap sits between the title row and whatever content follows the header.
    Spacer(modifier = Modifier.height(16.dp))
}

/**
 * Dialog whose button leads to the settings screen.
 */
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) = AlertDialog(
    onDismissRequest = {},
    buttons = {
        TextButton(
            onClick = onClick
        ) { }
    },
    modifier = modifier,
    title = { },
    text = { }
)

/**
 * Dialog whose button requests the storage and camera permissions.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PermissionButton(
    modifier: Modifier = Modifier,
    permissionState: MultiplePermissionsState = rememberMultiplePermissionsState(
        listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
    )
) = AlertDialog(
    onDismissRequest = {},
    buttons = {
        TextButton(
            onClick = { permissionState.launchMultiplePermissionRequest() }
        ) { }
    },
    modifier = modifier,
    title = { },
    text = { }
)
