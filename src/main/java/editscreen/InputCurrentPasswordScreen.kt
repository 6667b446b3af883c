/*
 * Draws a screen that asks for the current password, reading the entered text, alerts and progress
 * from the given PasswordEditState and forwarding typing and the confirm tap as PasswordAction
 * events to onEvent. One-shot effects arrive on a shared flow that is collected for the life of
 * the screen: Complete hands the user id, email and temporary token to onComplete, and Notice
 * shows a short snackbar. The password text lives in the caller's state, and only the visibility
 * toggle is kept locally. The default arguments let the screen be composed without a view model.
 */
package editscreen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.badge.BadgeLayout
import app.badge.ModalSheet
import app.badge.paletteColor18
import app.badge.paletteColor29
import com.io.startrip.user.ui.mypage.edit.InputCurrentPasswordViewModel
import app.ui.toggle.LabeledSwitch
import focus.addFocusCleaner
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import app.resources.StringIds
import theme.AppTypography

@Composable
fun InputCurrentPasswordScreen(
    uiState: PasswordEditState = PasswordEditState(),
    onEvent: (PasswordAction) -> Unit = {},
    effects: SharedFlow<InputCurrentPasswordViewModel.Effect> = MutableSharedFlow(),
    onBack: () -> Unit = {},
    onComplete: (userId: String, email: String, tempToken: String) -> Unit = { _, _, _ -> },
) {

    // Created here and passed to ModalSheet, so snackbars shown by the effect collector below use
    // the same host that the sheet is given.
    val scaffoldState = rememberScaffoldState()
    val alert = uiState.alerts
    val progressState = uiState.progressBarState


    // The constant key starts collection once, when the screen enters composition, and cancels it
    // when the screen leaves. A different effects flow passed on a later recomposition is not
    // picked up.
    LaunchedEffect(true) {
        // collectLatest cancels the handling of the previous effect when a new one arrives. A
        // snackbar still suspended in showSnackbar is cut short by the next effect.
        effects.collectLatest { effect ->
            when (effect) {
                is InputCurrentPasswordViewModel.Effect.Complete -> {
                    onComplete(effect.userId, effect.email, effect.tempToken)
                }

                is InputCurrentPasswordViewModel.Effect.Notice -> {
                    // showSnackbar suspends until the snackbar is dismissed or its short duration
                    // ends.
                    scaffoldState.snackbarHostState.showSnackbar(
                        message = effect.message,
                        duration = SnackbarDuration.Short
                    )
                }
            }
        }
    }

    // Every alert dismissal sends PasswordAction.Back, because the dismissed code is ignored.
    ModalSheet(
        alertQueue = alert,
        onAlertDismiss = { code -> onEvent(PasswordAction.Back) },
        progressState = progressState,
        scaffoldState = scaffoldState,
        topBar = {
            BadgeLayout(
                Modifier,
                "",
                onIconClick = { onBack() },
                track = 1f,
            )
        },
        content = {
            val scrollState = rememberScrollState()
            val focusManager = LocalFocusManager.current
            val passwordVisible = remember { mutableStateOf(false) }

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 20.dp)
                    .addFocusCleaner(focusManager)
                    .verticalScroll(scrollState),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(60.dp))
                Text(
                    text = stringResource(StringIds.inputCurrentPasswordTitle),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = AppTypography.title
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(StringIds.inputCurrentPasswordDescription),
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.paletteColor18(),
                    textAlign = TextAlign.Center,
                    style = AppTypography.body
                )
                Spacer(modifier = Modifier.height(60.dp))
                // The field always shows uiState.password, and each keystroke only sends
                // UpdatePassword. If the caller does not update uiState, the field does not
                // change.
                LabeledSwitch(
                    uiState.password,
                    stringResource(StringIds.currentPassword),
                    passwordVisible,
                    PasswordVisualTransformation(),
                    KeyboardOptions(imeAction = ImeAction.Done),
                    KeyboardActions(onDone = { focusManager.clearFocus(true) }),
                    { onEvent(PasswordAction.UpdatePassword(it)) }
                )
                Spacer(modifier = Modifier.height(72.dp))
                // Confirming only sends Save, and no check of the entered password is made here.
                // Any result comes back through uiState or the effects flow.
                Button(
                    onClick = { onEvent(PasswordAction.Save) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp),
                    elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
                    shape = RoundedCornerShape(20.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color.paletteColor29())
                ) {
                    Text(text = stringResource(StringIds.confirm))
                }
            }
        }
    )
}
