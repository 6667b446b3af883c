/*
 * Renders the email step of password reset and forwards every user action to onEvent. A
 * LaunchedEffect collects one-off effects from the view model: Complete navigates with the
 * returned email, and Notice shows a snackbar. The ModalSheet shows queued errors and progress
 * from the state. The submit button stays disabled until the state marks the email valid.
 */
package app.passwordreset

import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.badge.BadgeLayout
import app.badge.ModalSheet
import app.ui.toggle.LabeledSwitch
import com.celpin.io.Celpin.R
import com.io.startrip.user.ui.signin.reset.PasswordResetInputEmailViewModel
import designsystem.brandPrimary
import designsystem.neutralGray
import focus.addFocusCleaner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import signup.ValidationResult
import theme.AppTypography

/**
 * First step of the password reset: the email of the account. A registered email leads on to
 * the verification step with that email.
 */
@Composable
fun PasswordResetInputEmailScreen(
    state: PasswordResetInputEmailState = PasswordResetInputEmailState(),
    onEvent: (PasswordResetEvent) -> Unit = {},
    effects: Flow<PasswordResetInputEmailViewModel.UiEffect> = MutableSharedFlow(),
    onBackClick: () -> Unit = {},
    onNavigateToResetPassword: (email: String) -> Unit = {},
) {
    // Held here so the effect collector and ModalSheet share one snackbar host.
    val scaffoldState = rememberScaffoldState()

    // Keyed on a constant, so the collector starts once when the screen enters composition and is
    // cancelled when it leaves. Recompositions do not restart it.
    LaunchedEffect(true) {
        // collectLatest cancels an unfinished snackbar wait when a newer effect arrives, so the
        // latest effect is handled at once.
        effects.collectLatest { effect ->
            when (effect) {
                is PasswordResetInputEmailViewModel.UiEffect.Complete -> onNavigateToResetPassword(effect.email)
                is PasswordResetInputEmailViewModel.UiEffect.Notice ->
                    scaffoldState.snackbarHostState.showSnackbar(effect.message, duration = SnackbarDuration.Short)
            }
        }
    }

    // Dismissing an alert sends CloseEvent. The state then decides which queued error, if any,
    // shows next.
    ModalSheet(
        alertQueue = state.errorQueue,
        onAlertDismiss = { onEvent(PasswordResetEvent.CloseEvent) },
        progressState = state.progressState,
        scaffoldState = scaffoldState,
        topBar = { BadgeLayout(onIconClick = onBackClick) },
    ) { padding ->
        val focusManager = LocalFocusManager.current
        // A local flag handed to LabeledSwitch as checked. remember keeps it across
        // recompositions, and it starts false each time the screen enters composition.
        val isFocused = remember { mutableStateOf(false) }
        // The sheet's padding is applied before the column's own 20dp sides, and focusManager is
        // handed to addFocusCleaner for the whole column.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(horizontal = 20.dp)
                .addFocusCleaner(focusManager),
        ) {
            Spacer(modifier = Modifier.height(40.dp))
            Text(
                text = stringResource(R.string.password_reset_input_email_title),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Start,
                style = AppTypography.headline,
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.password_reset_input_email_description),
                modifier = Modifier.fillMaxWidth(),
                color = Color.neutralGray,
                style = AppTypography.body,
            )
            Spacer(modifier = Modifier.height(40.dp))
            // The field shows state.email and sends each edit as UpdateEmail. The Done key only
            // clears focus and does not submit.
            LabeledSwitch(
                value = state.email,
                label = stringResource(R.string.email_placeholder),
                checked = isFocused,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus(true) }),
                onValueChange = { onEvent(PasswordResetEvent.UpdateEmail(it)) },
            )
            Spacer(modifier = Modifier.height(72.dp))
            // Focus is cleared with force before SubmitEvent is sent. The button is enabled only
            // while emailValidation is ValidationResult.Valid; any other result greys the button
            // and ignores taps.
            Button(
                onClick = {
                    focusManager.clearFocus(true)
                    onEvent(PasswordResetEvent.SubmitEvent)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp),
                enabled = state.emailValidation is ValidationResult.Valid,
                elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
                shape = RoundedCornerShape(20.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.brandPrimary,
                    disabledBackgroundColor = Color.neutralGray,
                ),
            ) {
                // The label is white on both the brand background and the grey disabled
                // background.
                Text(text = stringResource(R.string.password_reset_submit), color = Color.White)
            }
        }
    }
}
