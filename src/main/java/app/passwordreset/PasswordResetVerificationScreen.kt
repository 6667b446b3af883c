/*
 * Renders the code-entry step of a password reset and holds no state of its own except a focus
 * flag. Screen data arrives in state, and every user action leaves through onEvent as a
 * VerificationCodeAction. One-off results come back on the verificationResults flow. A completed
 * verification is handed to onVerified, and a notice is shown as a snackbar on the same scaffold
 * state that ModalSheet receives. ModalSheet also gets the progress state and the alert queue, and
 * dismissing an alert whose code is Code.Success also calls onBack.
 */
package app.passwordreset

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.badge.BadgeLayout
import app.badge.ModalSheet
import designsystem.brandPrimary
import designsystem.neutralGray
import app.zenlelor.result.Alert.Code
import app.ui.toggle.LabeledSwitch
import focus.addFocusCleaner
import com.celpin.io.Celpin.R
import theme.AppTypography
import com.io.startrip.user.ui.signin.reset.PasswordResetVerificationViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Every parameter has a default, so the screen can be composed with no arguments; the default flow
 * is a fresh MutableSharedFlow that nothing else holds, so with it no effect ever arrives.
 */
@Composable
fun PasswordResetVerificationScreen(
    state: PasswordResetVerificationState = PasswordResetVerificationState(),
    onEvent: (VerificationCodeAction) -> Unit = {},
    verificationResults: Flow<PasswordResetVerificationViewModel.Effect> = MutableSharedFlow(),
    onBack: () -> Unit = {},
    onVerified: (
        identifier: String,
        resetToken: String,
        passwordUpdateId: String
    ) -> Unit = {_, _, _ -> },
){
    // The collector below and ModalSheet share this one scaffold state, which is why a Notice
    // appears on the sheet's snackbar host.
    val scaffoldState = rememberScaffoldState()
    // A constant key starts this collector once and keeps it through recompositions, so a
    // different verificationResults passed in later is not collected.
    LaunchedEffect(key1 = true) {
        // collectLatest cancels the handling of an earlier effect when a new one arrives, so a
        // showSnackbar call still waiting is cancelled by the next effect.
        verificationResults.collectLatest{ event ->
            when(event) {
                is PasswordResetVerificationViewModel.Effect.CompleteCodeVerification -> {
                    // The three fields of the effect are passed to onVerified by position, in the
                    // order written here.
                    onVerified(event.userId, event.email, event.tempToken)
                }

                is PasswordResetVerificationViewModel.Effect.Notice -> {
                    // showSnackbar suspends until the snackbar is dismissed or its short duration
                    // ends, and the collector waits with it.
                    scaffoldState.snackbarHostState
                        .showSnackbar(
                            message = event.message,
                            duration = SnackbarDuration.Short
                        )

                }
            }
        }
    }
  // The dismiss callback always sends Dismiss first, and only an alert with code Code.Success also
  // triggers onBack.
  ModalSheet(
            progressState = state.progressState,
            alertQueue = state.errorQueue,
            onAlertDismiss = {
                onEvent(VerificationCodeAction.Dismiss)
                if (it == Code.Success)
                    onBack()
            },
            scaffoldState = scaffoldState,) {
    // The same focus manager serves the tap-to-clear modifier on the Box and the IME Done action
    // of the code field.
    val focusManager = LocalFocusManager.current
    // remember keeps this flag across recompositions, and the same state object is handed to
    // LabeledSwitch as checked.
    val isFocused = remember { mutableStateOf(false) }
    Box(modifier = Modifier
        .fillMaxSize()
        .addFocusCleaner(focusManager)) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.TopCenter),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The badge has an empty label and track 1f, and its icon click goes straight to onBack.
        BadgeLayout(modifier = Modifier,
            label = "",
            onIconClick = { onBack() },
            track = 1f,
        )
        Spacer(modifier = Modifier.height(40.dp))
        Text(
            text = stringResource(R.string.reset_verification_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            textAlign = TextAlign.Start,
            style = AppTypography.headline,
            )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.reset_verification_description),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            color = Color.neutralGray,
            textAlign = TextAlign.Start,
            style = AppTypography.body,
            )
        // This Box fills the space left under the title and description, so the inner column is
        // centred vertically in that space.
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Each edit is sent up as UpdateVerificationCode, and the field shows only
                // state.verificationCode, so the text changes only after the caller updates the
                // state.
                LabeledSwitch(
                    value = state.verificationCode,
                    label = stringResource(R.string.verification_code_hint),
                    checked = isFocused,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus(true) }),
                    onValueChange = {
                        onEvent(VerificationCodeAction.UpdateVerificationCode(it))
                    },
                )
                // The Button's own onClick does nothing; Resend is sent only by taps that land on
                // the Row holding the icon and the label.
                Button(onClick = {},
                    modifier = Modifier.align(Alignment.End),
                    elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
                    content = {
                        Row(
                            modifier = Modifier.clickable { onEvent(VerificationCodeAction.Resend) },
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The empty content description gives the icon no spoken label, and
                            // the text beside it describes the action.
                            Image(
                                imageVector = ImageVector.vectorResource(id = R.drawable.ic_resend),
                                contentDescription = "",
                            )
                            Text(
                                text = stringResource(R.string.resend_code),
                                color = Color.brandPrimary,
                                style = AppTypography.label,
                            )
                        }
                    })
                Spacer(modifier = Modifier.height(72.dp))
                // The check is on length only: "123456" and "abc123" both enable the button, while
                // "12345" and "1234567" leave it disabled.
                Button(onClick = { onEvent(VerificationCodeAction.Submit) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp),
                    // Submitting needs a complete six-digit code
                    enabled = state.verificationCode.length == 6,
                    elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
                    shape = RoundedCornerShape(20.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color.brandPrimary,
                        disabledBackgroundColor = Color.neutralGray,
                    ),
                    content = {
                        Text(text = stringResource(R.string.verify))
                    })
                // This trailing spacer matches the 72 dp gap above the button, leaving the same
                // space below it inside the centred column.
                Spacer(modifier = Modifier.height(72.dp))
            }
        }
    }
    }
      }
}
