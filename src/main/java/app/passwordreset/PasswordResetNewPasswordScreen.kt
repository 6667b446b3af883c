/*
 * Shows the form for entering and confirming a new password during a reset, and registers the
 * navigation destination that hosts it. The screen draws only from the state it is given and sends
 * each edit, dismissal and submit back as a NewPasswordAction through onEvent. One-off effects
 * arrive on a SharedFlow: Dismissed triggers onNavigateToSignIn, and Notice shows a short
 * snackbar. The route gets the view model from Hilt and connects its uiState, handleEvent and
 * effects to the screen. Back pops the stack, and onNavigateToSignIn opens the completion route.
 */
package app.passwordreset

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
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.celpin.io.Celpin.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import app.auth.NavRoute
import com.io.startrip.user.ui.signin.reset.PasswordResetNewPasswordViewModel
import app.auth.toArgPlaceholder
import app.badge.BadgeLayout
import app.badge.ModalSheet
import app.badge.buttonBackground
import app.zenlelor.result.Alert
import theme.AppTypography
import app.ui.toggle.LabeledSwitch
import focus.addFocusCleaner

/**
 * Every parameter has a default, so the screen can be called without a view model. The default
 * MutableSharedFlow has no emitter, so the effect collector then never receives anything.
 */
@Composable
fun PasswordResetNewPasswordScreen(
    state: PasswordResetNewPasswordState = PasswordResetNewPasswordState(),
    onEvent: (NewPasswordAction) -> Unit = {},
    effects: SharedFlow<PasswordResetNewPasswordViewModel.ViewEffect> = MutableSharedFlow(),
    onNavigateBack: () -> Unit = {},
    onNavigateToSignIn: () -> Unit = {},
) {
    // The snackbar from a Notice effect and the ModalSheet scaffold share this one remembered
    // state, so the snackbar appears in that scaffold.
    val scaffoldState = rememberScaffoldState()

    // The constant key starts the collector once, when the screen enters composition, and cancels
    // it when the screen leaves. A different effects flow passed on a later recomposition is not
    // picked up.
    LaunchedEffect(true) {
        // collectLatest cancels the handler for an earlier effect when a newer one arrives.
        // Because showSnackbar suspends until the snackbar is gone, a new effect cuts the current
        // snackbar short instead of queueing behind it.
        effects.collectLatest { effect ->
            when (effect) {
                is PasswordResetNewPasswordViewModel.ViewEffect.Dismissed -> {
                    onNavigateToSignIn()
                }

                is PasswordResetNewPasswordViewModel.ViewEffect.Notice -> {
                    scaffoldState.snackbarHostState.showSnackbar(
                        effect.message,
                        duration = SnackbarDuration.Short,
                    )
                }
            }
        }
    }

    // Closing the error dialog clears it; some error codes also leave the screen
    val dismiss = remember(onEvent, onNavigateBack) {
        { code: Alert.Code ->
            onEvent(NewPasswordAction.Dismiss)
            // Dismiss is always sent first. Only Alert.Code.Success then pops back, and every
            // other code leaves the user on this screen.
            if (code == Alert.Code.Success) {
                onNavigateBack()
            }
        }
    }

    // Alerts are taken from state.errorQueue and closed through dismiss. The topBar's icon click
    // leads to the same onNavigateBack as a Success dismissal.
    ModalSheet(
        alertQueue = state.errorQueue,
        onAlertDismiss = dismiss,
        progressState = state.progressState,
        scaffoldState = scaffoldState,
        topBar = {
            BadgeLayout(modifier = Modifier, label = "", onIconClick = onNavigateBack, track = 1.0f)
        },
        content = {
            val scrollState = rememberScrollState()
            val focusManager = LocalFocusManager.current
            val passwordVisible = remember { mutableStateOf(false) }
            val passwordConfirmVisible = remember { mutableStateOf(false) }

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 20.dp)
                    .verticalScroll(scrollState)
                    .addFocusCleaner(focusManager),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(60.dp))
                Text(
                    text = stringResource(R.string.password_reset_new_password_title),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = AppTypography.title,
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The guide text is an annotated string supplied by the state, so its styling is
                // set outside this screen.
                Text(
                    text = state.annotatedPasswordResetGuide,
                    modifier = Modifier.fillMaxWidth(),
                )
                Spacer(modifier = Modifier.height(60.dp))

                // The field shows state.password rather than a local copy. A keystroke sends
                // UpdateNewPassword and appears only after the new state comes back. The Next key
                // moves focus down to the confirmation field.
                LabeledSwitch(
                    value = state.password,
                    label = stringResource(R.string.password_reset_new_password),
                    passwordVisible,
                    PasswordVisualTransformation(),
                    KeyboardOptions(imeAction = ImeAction.Next),
                    KeyboardActions(onNext = {
                        focusManager.moveFocus(FocusDirection.Down)
                    }),
                    onValueChange = remember(onEvent) {
                        { value: String -> onEvent(NewPasswordAction.UpdateNewPassword(value)) }
                    },
                )

                Spacer(modifier = Modifier.height(8.dp))

                // The Done key clears focus with force set to true, so focus is released even if a
                // focused element asks to keep it.
                LabeledSwitch(
                    value = state.passwordConfirm,
                    label = stringResource(R.string.password_reset_new_password_confirm),
                    passwordConfirmVisible,
                    PasswordVisualTransformation(),
                    KeyboardOptions(imeAction = ImeAction.Done),
                    KeyboardActions(onDone = {
                        focusManager.clearFocus(true)
                    }),
                    onValueChange = remember(onEvent) {
                        { value: String -> onEvent(NewPasswordAction.UpdateNewPasswordConfirm(value)) }
                    },
                )

                Spacer(modifier = Modifier.height(72.dp))

                // Focus is cleared before Submit is sent. Submit goes out whatever the two fields
                // contain, because nothing in this screen checks their length or that they match.
                Button(
                    onClick = {
                        focusManager.clearFocus(true)
                        onEvent(NewPasswordAction.Submit)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp),
                    elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
                    shape = RoundedCornerShape(20.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color.buttonBackground),
                ) {
                    Text(text = stringResource(R.string.password_reset_submit))
                }

                Spacer(modifier = Modifier.height(16.dp))
            }
        },
    )

}

/**
 * The route adds four query arguments to the destination name, each built by toArgPlaceholder.
 * destination.arguments must declare matching names for Navigation to fill them in.
 */
fun NavGraphBuilder.addPasswordResetRoute(navController: NavController) {
    val destination = NavRoute.PasswordResetNewPasswordRoute
    composable(
        route = destination.name +
            "?" + "user.id".toArgPlaceholder() +
            "&" + "user.verification_code".toArgPlaceholder() +
            "&" + "user.email".toArgPlaceholder() +
            "&" + "user.token".toArgPlaceholder(),
        arguments = destination.arguments,
    ) {
        // hiltViewModel scopes the view model to this back stack entry. The entry's arguments are
        // therefore available to it through the SavedStateHandle.
        val viewModel: PasswordResetNewPasswordViewModel = hiltViewModel()

        // navigate is called without popUpTo, so the completion route is pushed on top and this
        // entry stays below it on the back stack.
        PasswordResetNewPasswordScreen(
            state = viewModel.uiState.value,
            onEvent = viewModel::handleEvent,
            effects = viewModel.effects,
            onNavigateBack = {
                navController.popBackStack()
            },
            onNavigateToSignIn = {
                navController.navigate(NavRoute.PasswordResetCompletionRoute.name)
            }
        )
    }
}
