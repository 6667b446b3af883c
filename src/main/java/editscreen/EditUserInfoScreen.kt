/*
 * Renders a profile-editing screen and wires it into navigation. The composable draws the avatar,
 * email, name field, an optional password entry and a save button purely from an
 * EditUserInfoState, and sends every user intent back as a ProfileAction through onTriggerEvent.
 * The navigation entry builds the Hilt view model, an image picker and a two-permission request,
 * and forwards picked images and permission changes to the view model as actions. One-off effects
 * from the view model arrive on a separate flow and either close the screen or show a snackbar.
 * Picking images, requesting permissions and navigating stay in the navigation entry, and the
 * screen reaches them only through the lambdas it is given.
 */
package editscreen

import app.zenlelor.result.Alert
import android.Manifest
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.io.startrip.user.ui.mypage.edit.EditUserInfoViewModel
import app.badge.ModalSheet
import app.badge.BadgeLayout
import app.badge.AlertDialog
import designsystem.brandPrimary
import designsystem.brandSecondary
import designsystem.neutralGray
import designsystem.surfaceGray
import app.badge.textPrimary
import app.badge.textSecondary
import focus.addFocusCleaner
import signup.FormTextField
import signup.FormTextFieldState
import signup.ValidationResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import app.auth.NavRoute
import app.permission.PermissionStatus
import com.celpin.io.Celpin.R
import theme.AppTypography

/**
 * Every parameter has a default, so the screen can be composed with an empty state and no-op
 * callbacks. The screen never changes state itself; it changes only when the caller passes a new
 * one after handling an action.
 */
@Composable
fun EditUserInfoScreen(
    state: EditUserInfoState = EditUserInfoState(),
    onTriggerEvent: (ProfileAction) -> Unit = {},
    events: Flow<EditUserInfoViewModel.Effect> = MutableSharedFlow(),
    onFinished: () -> Unit = {},
    onConfirmImagePermission: () -> Unit = {},
    onPickImage: () -> Unit = {},
    onChangePasswordClick: () -> Unit = {},
    onOpenSettingsAppClick: () -> Unit = {},
) {
    // The same focus manager is shared by the scroll column, the name field's Done key and the
    // save button, so all three clear the one current focus.
    val focusManager = LocalFocusManager.current
    val scrollState = rememberScrollState()
    // Created here rather than inside ModalSheet so the effect collector below can post snackbars
    // on the same host that ModalSheet displays.
    val scaffoldState = rememberScaffoldState()

    // The key is constant, so collection starts once when the screen enters composition and is not
    // restarted by recomposition. collectLatest cancels a still-running handler when a new effect
    // arrives, so a snackbar that is showing is cut short by the next effect.
    LaunchedEffect(true) {
        events.collectLatest { event ->
            when (event) {
                is EditUserInfoViewModel.Effect.Dismiss -> onFinished()
                is EditUserInfoViewModel.Effect.Notice ->
                    scaffoldState.snackbarHostState.showSnackbar(
                        message = event.message,
                        duration = SnackbarDuration.Short
                    )
            }
        }
    }

    // Alerts come from state.errorQueue. On dismissal, DismissAlert is sent first so the view
    // model learns of it even when the screen then closes.
    ModalSheet(
        alertQueue = state.errorQueue,
        onAlertDismiss = { code ->
            onTriggerEvent(ProfileAction.DismissAlert)
            // Dismissing an alert with the finish code also closes the screen.
            if (code == Alert.Code.Success) {
                onFinished()
            }
        },
        progressState = state.progressState,
        scaffoldState = scaffoldState,
        topBar = {
            BadgeLayout(
                label = stringResource(R.string.edit_user_info_title),
                onIconClick = { onFinished() },
            )
        },
    ) {
        // The outer column scrolls, so on a short screen the save button and dialogs below the
        // form stay reachable.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .addFocusCleaner(focusManager),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Column(
                modifier = Modifier.padding(top = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Avatar box: 60dp image with a 24dp edit badge pinned to its bottom-end corner.
                Box(modifier = Modifier.size(60.dp)) {
                    // A missing or failing imagePath falls back to the default profile drawable,
                    // both while loading and on error.
                    val imageRequest = ImageRequest.Builder(LocalContext.current)
                        .data(state.imagePath)
                        .placeholder(R.drawable.ic_profile_default)
                        .error(R.drawable.ic_profile_default)
                        .apply { crossfade(true) }
                        .build()
                    // A 30dp corner radius on a 60dp square is half the side, so the cropped image
                    // is drawn as a circle.
                    Image(
                        painter = rememberAsyncImagePainter(
                            model = imageRequest,
                            placeholder = painterResource(R.drawable.ic_profile_default),
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .size(60.dp)
                            .clip(RoundedCornerShape(30.dp)),
                        contentScale = ContentScale.Crop,
                    )

                    // The edit badge, and with it the only way to open the picker from this
                    // screen, appears only while the state reports image permission as allowed.
                    if (state.isImagePermissionAllowed) {
                        Box(
                            modifier = Modifier
                                .size(24.dp)
                                .clip(CircleShape)
                                .background(Color.brandSecondary)
                                .align(Alignment.BottomEnd)
                                .clickable { onPickImage() },
                        ) {
                            // The 14dp icon centered in the 24dp badge leaves a 5dp ring of the
                            // badge color on each side.
                            Icon(
                                imageVector = ImageVector.vectorResource(R.drawable.ic_image_edit),
                                contentDescription = "",
                                modifier = Modifier
                                    .size(14.dp)
                                    .align(Alignment.Center),
                                tint = Color.White,
                            )
                        }
                    }
                }

                Spacer(modifier = Modifier.height(12.dp))

                Text(
                    text = state.email,
                    color = Color.textSecondary,
                    style = AppTypography.body2,
                )
            }

            // The field shows state.name, and each keystroke is sent as ChangeName, so typed text
            // appears only once the view model has put it back into state. nameValidation is shown
            // here and also gates the save button.
            FormTextField(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(top = 12.dp),
                state = FormTextFieldState(
                    title = stringResource(R.string.user_name),
                    content = state.name,
                    placeholder = stringResource(R.string.user_name),
                    validation = state.nameValidation,
                ),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus(force = true) }),
                onValueChange = { onTriggerEvent(ProfileAction.ChangeName(it)) },
                onFocusChanged = { },
            )

            // The password section exists only for users the state marks as email-registered;
            // other users see no way to change a password here.
            if (state.isEmailRegisteredUser) {
                Spacer(modifier = Modifier.height(20.dp))

                Text(
                    text = stringResource(R.string.password),
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .fillMaxWidth(),
                    color = Color.textPrimary,
                    textAlign = TextAlign.Start,
                    style = AppTypography.subtitle1,
                )

                Spacer(modifier = Modifier.height(8.dp))

                // Padding comes before clip and clickable, so both the rounded shape and the tap
                // area sit inside the 20dp insets. On a 360dp-wide screen the gray box and its
                // touch target are 320dp wide.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(52.dp)
                        .padding(horizontal = 20.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .clickable { onChangePasswordClick() },
                ) {
                    // Drawn as a separate full-size child so the gray fill takes the clipped
                    // rounded shape of the parent box.
                    Box(
                        modifier = Modifier
                            .background(Color.surfaceGray)
                            .fillMaxSize()
                    )
                    Text(
                        text = stringResource(R.string.change_password),
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .padding(start = 12.dp)
                            .fillMaxWidth(),
                        color = Color.neutralGray,
                        textAlign = TextAlign.Start,
                        style = AppTypography.body1,
                    )
                }
            }

            Spacer(modifier = Modifier.height(60.dp))

            // Focus is cleared before Save is sent, which closes the keyboard even if the name
            // field would keep focus.
            Button(
                onClick = {
                    focusManager.clearFocus(force = true)
                    onTriggerEvent(ProfileAction.Save)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .padding(horizontal = 20.dp),
                enabled = state.nameValidation is ValidationResult.Valid,
                elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
                shape = RoundedCornerShape(20.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.brandPrimary,
                    disabledBackgroundColor = Color.neutralGray,
                ),
            ) {
                Text(
                    text = stringResource(R.string.save)
                )
            }

            // Shown while the state asks for a rationale. Confirm launches the system permission
            // request; cancel only asks the view model to hide the dialog.
            AlertDialog(
                visible = state.showsImagePermissionRequestDialog,
                title = stringResource(R.string.edit_user_info_title),
                text = stringResource(R.string.permission_rationale_message),
                confirmText = stringResource(R.string.confirm),
                dismissText = stringResource(R.string.cancel),
                onConfirmClick = { onConfirmImagePermission() },
                onDismissClick = { onTriggerEvent(ProfileAction.DismissPermissionRationaleDialog) },
            )

            // Shown while the state reports permission denied. Confirm hands off to the caller's
            // settings-app callback, since the in-app request is not offered from this dialog.
            AlertDialog(
                visible = state.showsImagePermissionDeniedDialog,
                title = stringResource(R.string.edit_user_info_title),
                text = stringResource(R.string.permission_denied_message),
                confirmText = stringResource(R.string.go_to_settings),
                dismissText = stringResource(R.string.cancel),
                onConfirmClick = { onOpenSettingsAppClick() },
                onDismissClick = { onTriggerEvent(ProfileAction.DismissPermissionDeniedDialog) },
            )
        }
    }
}

/**
 * Registers the edit-profile destination and binds the screen's lambdas to the view model, the
 * activity result launcher, the permission state and the NavController.
 */
@OptIn(ExperimentalPermissionsApi::class)
fun NavGraphBuilder.editUserInfo(navController: NavController, onOpenSettingsAppClick: () -> Unit) {
    composable(route = NavRoute.EditUserInfoRoute.name) {
        // hiltViewModel scopes the view model to this back stack entry, so it survives
        // recomposition and configuration change while the destination is on the stack.
        val viewModel: EditUserInfoViewModel = hiltViewModel()
        // GetContent hands back null when the user leaves the picker without choosing, and that
        // case sends no action.
        val imagePickerLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri != null) {
                viewModel.onEvent(ProfileAction.PickImage(uri))
            }
        }
        // Both storage-read and camera permissions are tracked together, so allPermissionsGranted
        // is true only when every one of them is granted.
        val permissionState = rememberMultiplePermissionsState(
            listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        )

        // Report the current permission status to the view model.
        LaunchedEffect(permissionState.allPermissionsGranted, permissionState.shouldShowRationale) {
            when {
                permissionState.allPermissionsGranted ->
                    viewModel.onEvent(ProfileAction.UpdatePermissionStatus(PermissionStatus.Granted))
                permissionState.shouldShowRationale ->
                    viewModel.onEvent(ProfileAction.UpdatePermissionStatus(PermissionStatus.ShouldShowRationale))
                else ->
                    viewModel.onEvent(ProfileAction.UpdatePermissionStatus(PermissionStatus.Denied))
            }
        }

        EditUserInfoScreen(
            state = viewModel.uiState.value,
            onTriggerEvent = viewModel::onEvent,
            events = viewModel.sharedEvents,
            onFinished = { navController.navigateUp() },
            onConfirmImagePermission = { permissionState.launchMultiplePermissionRequest() },
            onPickImage = { imagePickerLauncher.launch("image/*") },
            onChangePasswordClick = { navController.navigate(NavRoute.InputCurrentPasswordRoute.name) },
            onOpenSettingsAppClick = onOpenSettingsAppClick,
        )
    }
}
