/*
 * Renders the sign-in form inside a ModalSheet and routes results from three sources: one-shot
 * effects from the view model, the Google account picker's activity result, and the Apple dialog's
 * result. Effects arrive on a flow that is collected for as long as the screen stays composed. The
 * Google and Apple results are turned into SignInEvents, so each provider's outcome reaches the
 * view model through onEvent. Focus moves from email to password and is then cleared as the
 * keyboard actions fire. The Apple dialog is drawn outside the sheet while a local flag is set.
 */
package app.signin

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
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
import androidx.compose.material.OutlinedButton
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.badge.BadgeLayout
import app.badge.ModalSheet
import app.badge.buttonBackground
import app.badge.textPrimary
import app.ui.toggle.LabeledSwitch
import com.celpin.io.Celpin.R
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.io.startrip.user.ui.signin.SignInViewModel
import focus.addFocusCleaner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import theme.AppTypography

/**
 * Sign-in with email and password, or with Google, Facebook or Apple. The screen holds only the
 * focus flags and whether the Apple dialog is open; everything else comes from state, and every
 * action goes out through onEvent. A social account that has no user yet continues to sign-up.
 */
@Composable
fun SignInScreen(
    state: SignInState = SignInState(),
    onEvent: (SignInEvent) -> Unit = {},
    effects: Flow<SignInViewModel.SignInEffect> = MutableSharedFlow(),
    onGetGoogleSignInClient: (Context) -> GoogleSignInClient,
    onSignInSuccess: () -> Unit = {},
    onSignInFailed: () -> Unit = {},
    onNavigateToSignUp: (registerType: String, email: String, thirdPartyId: String) -> Unit = { _, _, _ -> },
    onNavigateToResetPassword: () -> Unit = {},
) {
    // Shared with ModalSheet so the snackbar for a Notice effect is shown by the same scaffold.
    val scaffoldState = rememberScaffoldState()
    val context = LocalContext.current
    // Kept with remember rather than rememberSaveable, so the dialog flag resets if the screen is
    // recreated.
    val isAppleDialogShown = remember { mutableStateOf(false) }

    // A constant key starts the collector once and keeps it until the screen leaves composition.
    // collectLatest cancels a handler that is still running when a new effect arrives, so a
    // pending snackbar gives way to the next effect.
    LaunchedEffect(true) {
        effects.collectLatest { effect ->
            when (effect) {
                is SignInViewModel.SignInEffect.Proceed -> onSignInSuccess()
                is SignInViewModel.SignInEffect.Notice ->
                    scaffoldState.snackbarHostState.showSnackbar(effect.message, duration = SnackbarDuration.Short)
                is SignInViewModel.SignInEffect.ProcessSignUp ->
                    onNavigateToSignUp(effect.registerType, effect.email, effect.thirdPartyId)
            }
        }
    }

    // The Google account picker answers with an intent that the view model reads.
    val googleSignIn = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onEvent(SignInEvent.GoogleSignIn(result.data))
    }

    // Dismissing an alert from the error queue sends Idle. The top bar icon reports the sign-in as
    // failed instead of navigating by itself.
    ModalSheet(
        alertQueue = state.errorQueue,
        onAlertDismiss = { onEvent(SignInEvent.Idle) },
        progressState = state.progressState,
        scaffoldState = scaffoldState,
        topBar = { BadgeLayout(onIconClick = onSignInFailed) },
    ) { padding ->
        val focusManager = LocalFocusManager.current
        // Remembered inside the sheet's content, so each field keeps its own flag across
        // recompositions.
        val emailFocused = remember { mutableStateOf(false) }
        val passwordFocused = remember { mutableStateOf(false) }

        // Scaffold padding is applied before verticalScroll, so it stays outside the scrolling
        // area, while the 20dp side padding scrolls with the content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp)
                .addFocusCleaner(focusManager),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(40.dp))
            SignInComposables.titleContent()
            Spacer(modifier = Modifier.height(40.dp))

            // The field shows state.email and sends each edit as UpdateEmail, so typed text
            // appears only once the new state comes back. Next moves focus down to the password
            // field.
            LabeledSwitch(
                value = state.email,
                label = stringResource(R.string.sign_in_email_placeholder),
                checked = emailFocused,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
                onValueChange = { onEvent(SignInEvent.UpdateEmail(it)) },
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Masked with PasswordVisualTransformation. Done clears focus with force set, which
            // ends editing without submitting.
            LabeledSwitch(
                value = state.password,
                label = stringResource(R.string.sign_in_password_placeholder),
                checked = passwordFocused,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus(true) }),
                onValueChange = { onEvent(SignInEvent.UpdatePassword(it)) },
            )
            Spacer(modifier = Modifier.height(24.dp))

            // Focus is cleared before SignIn is sent, and the request relies on the email and
            // password that the two fields have already pushed into state.
            Button(
                onClick = {
                    focusManager.clearFocus(true)
                    onEvent(SignInEvent.SignIn())
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp),
                elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
                shape = RoundedCornerShape(20.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.buttonBackground),
                content = SignInComposables.buttonContent,
            )

            // Email sign-up starts with an empty email and id, unlike the ProcessSignUp effect,
            // which passes a social account's data.
            TextButton(onClick = { onNavigateToSignUp("email", "", "") }) {
                Text(text = stringResource(R.string.sign_in_go_sign_up), color = Color.textPrimary, style = AppTypography.label)
            }
            TextButton(onClick = onNavigateToResetPassword) {
                Text(text = stringResource(R.string.sign_in_go_password_reset), color = Color.textPrimary, style = AppTypography.label)
            }

            Spacer(modifier = Modifier.height(24.dp))
            // A client is built from the context on each tap. Its intent opens the picker, and the
            // googleSignIn launcher turns the picker's result into a GoogleSignIn event.
            SocialSignInButton(stringResource(R.string.sign_in_with_google)) {
                googleSignIn.launch(onGetGoogleSignInClient(context).signInIntent)
            }
            // The Facebook flow gets the context inside the event rather than through a launcher
            // here.
            SocialSignInButton(stringResource(R.string.sign_in_with_facebook)) {
                onEvent(SignInEvent.FacebookSignIn(context))
            }
            // Only the flag changes here. The dialog itself is composed after the sheet, below.
            SocialSignInButton(stringResource(R.string.sign_in_with_apple)) {
                isAppleDialogShown.value = true
            }
            Spacer(modifier = Modifier.height(24.dp))
        }
    }

    // Both a dismiss and a result close the dialog. A result also forwards all five values as an
    // AppleSignIn event.
    if (isAppleDialogShown.value) {
        SignInDialog(
            state = state,
            onDismissRequest = { isAppleDialogShown.value = false },
            onResult = { success, isPrivate, email, appleId, msg ->
                isAppleDialogShown.value = false
                onEvent(SignInEvent.AppleSignIn(success, isPrivate, email, appleId, msg))
            },
        )
    }
}

/**
 * Shared style for the three provider buttons: outlined and 52dp tall, next to the filled 60dp
 * sign-in button.
 */
@Composable
private fun SocialSignInButton(text: String, onClick: () -> Unit) {
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .height(52.dp),
        shape = RoundedCornerShape(20.dp),
    ) {
        Text(text = text, color = Color.textPrimary, style = AppTypography.label)
    }
}
