/*
 * Renders the sign-up form from a read-only SignUpState and reports every edit, gender choice,
 * agreement toggle and submit as a FormEvent through onEvent. The screen keeps no form data of its
 * own, so a change shows only after the caller passes back a new state. SignUpScreen also collects
 * a flow of view-model events and calls onNext when a Done event arrives. Alerts and progress are
 * handed to ModalSheet. OptionRow draws the gender pills, and OptionGroupContent with
 * DrawCheckIcon draws the rows of the agreement box.
 */
package signup

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.badge.ModalSheet
import app.badge.BadgeLayout
import app.badge.buttonColor
import app.badge.dividerColor
import app.badge.inactiveColor
import app.badge.paletteColor01
import app.badge.paletteColor05
import app.badge.paletteColor09
import app.badge.paletteColor25
import app.zenlelor.result.Alert
import app.zenlelor.result.ProgressState
import app.zenlelor.result.Queue
import com.io.startrip.user.ui.signin.signup.SignUpViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import com.celpin.io.Celpin.R
import theme.AppTypography

/**
 * A rounded, tappable pill whose look is decided only by selected; it holds no selection state of
 * its own, so the caller must change selected in response to onClick.
 */
@Composable
fun OptionRow(
    title: String,
    selected: Boolean,
    onClick: () -> Unit = {}
) {
    // clip comes before clickable, so the touch ripple is cut to the same 20 dp rounded corners as
    // the pill.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(20.dp))
            .clickable { onClick() }
    ) {
        // background is applied before padding, so the padded area is filled too. For example,
        // selected = true gives a paletteColor05 fill with white text, and selected = false gives
        // a paletteColor09 fill with inactiveColor text.
        Text(
            text = title,
            modifier = Modifier
                .background(
                    if (selected) {
                        Color.paletteColor05()
                    } else {
                        Color.paletteColor09()
                    }
                )
                .padding(horizontal = 20.dp, vertical = 11.dp),
            color = if (selected) {
                Color.White
            } else {
                Color.inactiveColor
            },
            textAlign = TextAlign.Center,
            style = AppTypography.label.copy(textAlign = TextAlign.Center)
        )
    }
}

/**
 * Draws the round check mark used by OptionGroupContent. enabled picks the full-size or the small
 * drawable set, and checked picks on or off within that set.
 */
@Composable
private fun DrawCheckIcon(
    checked: Boolean = false,
    enabled: Boolean = true,
    size: Dp = 20.dp
) {
    // There are four drawables, one for each combination. For example, enabled = false and checked
    // = true resolves to ic_check_small_on, and enabled = true and checked = false resolves to
    // ic_check_off.
    val icon = ImageVector.vectorResource(
        id = if (enabled) {
            if (checked) {
                R.drawable.ic_check_on
            } else {
                R.drawable.ic_check_off
            }
        } else {
            if (checked) {
                R.drawable.ic_check_small_on
            } else {
                R.drawable.ic_check_small_off
            }
        }
    )

    // The small variant gets 6 dp extra start padding, so it sits indented under the full-size
    // icons. Both variants keep 8 dp before the row's text.
    Image(
        imageVector = icon,
        contentDescription = "",
        modifier = Modifier
            .padding(start = (if (!enabled) 6 else 0).dp, end = 8.dp)
            .size(size)
            .clip(CircleShape),
        contentScale = ContentScale.Fit
    )

}

/**
 * Every parameter has a default, so the screen can be composed with no arguments. The default
 * events flow is a new MutableSharedFlow that nothing else holds, so nothing is emitted into it
 * and onNext is never called in that case.
 */
@Composable
fun SignUpScreen(
  state: SignUpState = SignUpState(),
  onEvent: (FormEvent) -> Unit = {},
  events: Flow<SignUpViewModel.SignUpEvent> = MutableSharedFlow(),
  onNext: () -> Unit = {},
  onBack: () -> Unit = {},
  onServiceTermsClick: () -> Unit = {},
  onPrivacyPolicyClick: () -> Unit = {}
) {

  // Remembered so the same scaffold state survives recomposition; ModalSheet receives it.
  val scaffoldState = rememberScaffoldState()

  // The key is a constant, so the collector starts once when the screen enters composition and is
  // cancelled when it leaves. Recompositions do not restart it, so it keeps collecting the flow
  // that was passed the first time.
  LaunchedEffect(true) {

   // Only Done is acted on; any other SignUpEvent is received and ignored.
   events.collectLatest { event ->
    if (event is SignUpViewModel.SignUpEvent.Done) {
     onNext()
    }
   }
  }

  // Both values are read fresh from state on each recomposition, so ModalSheet always shows the
  // latest progress and alert queue.
  val progressState: ProgressState = state.progressState
  val errorQueue: Queue<Alert> = state.errorQueue

  // The dismiss callback ignores the alert code it receives and sends DismissAlert, so deciding
  // which alert to remove is left to whoever handles the event.
  ModalSheet(
    alertQueue = errorQueue,
    onAlertDismiss = { code -> onEvent(FormEvent.DismissAlert) },
    progressState = progressState,
    scaffoldState = scaffoldState,
    topBar = {
        BadgeLayout(onIconClick = { onBack() })
    }
  ) {

            // Read inside the sheet content so that the Next and Done keyboard actions and the
            // submit button act on focus within this form.
            val focusManager = LocalFocusManager.current

            // Focus flags of the text fields
            val emailFocused = remember { mutableStateOf(false) }
            val nameFocused = remember { mutableStateOf(false) }
            val passwordFocused = remember { mutableStateOf(false) }
            val passwordConfirmFocused = remember { mutableStateOf(false) }

            // Remembered so the scroll position is kept across recompositions, for example while
            // the keyboard opens and closes.
            val scrollState = rememberScrollState()

            // verticalScroll is placed before padding, so the 20 dp padding scrolls together with
            // the content instead of staying fixed at the edges.
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .padding(20.dp)
            ) {

                Text(
                    text = stringResource(R.string.sign_up_title),
                    style = AppTypography.title
                )

                Spacer(modifier = Modifier.height(24.dp))

                // Email and password fields only for email sign-up; the name is asked of every sign-up
                if (state.registerType == "email") {
                    // The field shows state.email, and each keystroke only sends UpdateEmail. The
                    // typed text therefore appears only once the handler puts it back into
                    // state.email.
                    FormTextField(
                        state = FormTextFieldState(
                            title = stringResource(R.string.email_title),
                            content = state.email,
                            placeholder = stringResource(R.string.email_placeholder),
                            validation = state.emailValidation
                        ),
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                        keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Next) }),
                        onValueChange = { onEvent(FormEvent.UpdateEmail(it)) },
                        onFocusChanged = { emailFocused.value = it.isFocused }
                    )

                    Spacer(modifier = Modifier.height(20.dp))
                }

                // Next asks the focus manager to move on; in email sign-up the next field is the
                // password field.
                FormTextField(
                    state = FormTextFieldState(
                        title = stringResource(R.string.name_title),
                        content = state.name,
                        placeholder = stringResource(R.string.name_placeholder),
                        validation = state.nameValidation
                    ),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Next) }),
                    onValueChange = { onEvent(FormEvent.UpdateName(it)) },
                    onFocusChanged = { nameFocused.value = it.isFocused }
                )

                Spacer(modifier = Modifier.height(20.dp))

                if (state.registerType == "email") {
                    // PasswordVisualTransformation only masks what is displayed; the value sent in
                    // UpdatePassword and held in state.password is the typed text.
                    FormTextField(
                        state = FormTextFieldState(
                            title = stringResource(R.string.password_title),
                            content = state.password,
                            placeholder = stringResource(R.string.password_placeholder),
                            validation = state.passwordValidation
                        ),
                        visualTransformation = PasswordVisualTransformation(),
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                        keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Next) }),
                        onValueChange = { onEvent(FormEvent.UpdatePassword(it)) },
                        onFocusChanged = { passwordFocused.value = it.isFocused }
                    )

                    Spacer(modifier = Modifier.height(20.dp))

                    // Its Done action clears focus (forced) and ends the IME chain.
                    FormTextField(
                        state = FormTextFieldState(
                            title = stringResource(R.string.password_confirm_title),
                            content = state.passwordConfirm,
                            placeholder = stringResource(R.string.password_confirm_placeholder),
                            validation = state.passwordConfirmValidation
                        ),
                        visualTransformation = PasswordVisualTransformation(),
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus(true) }),
                        onValueChange = { onEvent(FormEvent.UpdatePasswordConfirm(it)) },
                        onFocusChanged = { passwordConfirmFocused.value = it.isFocused }
                    )

                    Spacer(modifier = Modifier.height(20.dp))
                }

                // The gender choice is shown for every register type, like the name field.
                Text(
                    text = stringResource(R.string.gender_title),
                    color = Color.paletteColor25(),
                    style = AppTypography.body
                )

                Spacer(modifier = Modifier.height(8.dp))

                // The three pills sit in one row with 4 dp gaps and are sized by their own text,
                // not stretched to fill the row.
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    // Selection compares state.gender with fixed strings. For example, gender
                    // "male" highlights only the second pill, and a value other than "female",
                    // "male" or "unknown" leaves all three unhighlighted.
                    OptionRow(
                        title = stringResource(R.string.gender_female),
                        selected = state.gender == "female",
                        onClick = { onEvent(FormEvent.UpdateGender("female")) }
                    )

                    OptionRow(
                        title = stringResource(R.string.gender_male),
                        selected = state.gender == "male",
                        onClick = { onEvent(FormEvent.UpdateGender("male")) }
                    )

                    OptionRow(
                        title = stringResource(R.string.gender_unspecified),
                        selected = state.gender == "unknown",
                        onClick = { onEvent(FormEvent.UpdateGender("unknown")) }
                    )
                }

                Spacer(modifier = Modifier.height(48.dp))

                // clip comes before background, so the box's fill gets the 10 dp rounded corners.
                // The vertical padding is inside that fill.
                Column(
                    modifier = Modifier
                        .clip(RoundedCornerShape(10.dp))
                        .background(Color.paletteColor09())
                        .padding(vertical = 8.dp)
                        .fillMaxWidth()
                ) {
                    // The checked state comes straight from state.isAllTermsAgreed. The screen
                    // does not work it out from the rows below, so keeping it consistent with them
                    // is up to the ToggleAll and per-row event handling.
                    OptionGroupContent(
                        checked = state.isAllTermsAgreed,
                        onClick = { onEvent(FormEvent.ToggleAll) },
                        content = {
                            Text(text = stringResource(R.string.agree_all), style = AppTypography.body)
                        }
                    )

                    // The divider separates the agree-all row from the individual agreements.
                    Divider(
                        modifier = Modifier
                            .background(Color.dividerColor)
                            .fillMaxWidth()
                            .height(1.dp)
                    )

                    OptionGroupContent(
                        checked = state.isRequiredTermsAgreed,
                        onClick = { onEvent(FormEvent.ToggleRequiredTerms) },
                        content = {
                            Text(text = stringResource(R.string.agree_required_terms), style = AppTypography.body)
                        }
                    )

                    // enabled = false only gives the compact 32 dp row and the small icon; the row
                    // still sends ToggleServiceTerms when tapped.
                    OptionGroupContent(
                        checked = state.isServiceTermsAgreed,
                        enabled = false,
                        onClick = { onEvent(FormEvent.ToggleServiceTerms) }
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            Text(
                                text = stringResource(R.string.service_terms),
                                color = Color.paletteColor01(),
                                style = AppTypography.caption
                            )
                            // This text has its own clickable nested inside the row's clickable,
                            // so a tap on it opens the service terms through onServiceTermsClick
                            // instead of toggling the check.
                            Text(
                                text = stringResource(R.string.view_terms),
                                modifier = Modifier.clickable { onServiceTermsClick() },
                                color = Color.paletteColor01(),
                                style = AppTypography.body
                            )
                        }
                    }

                    // Same layout as the service-terms row. The row toggles TogglePrivacyTerms,
                    // while the nested view text calls onPrivacyPolicyClick.
                    OptionGroupContent(
                        checked = state.isPrivatePoliciesAgreed,
                        enabled = false,
                        onClick = { onEvent(FormEvent.TogglePrivacyTerms) }
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            Text(
                                text = stringResource(R.string.privacy_policy),
                                color = Color.paletteColor01(),
                                style = AppTypography.caption
                            )
                            Text(
                                text = stringResource(R.string.view_terms),
                                modifier = Modifier.clickable { onPrivacyPolicyClick() },
                                color = Color.paletteColor01(),
                                style = AppTypography.body
                            )
                        }
                    }

                    Spacer(modifier = Modifier.height(8.dp))

                    // Marketing uses the full-size row and its own flag, separate from the
                    // required-terms flag shown above.
                    OptionGroupContent(
                        checked = state.isMarketingAgreed,
                        onClick = { onEvent(FormEvent.ToggleMarketing) },
                        content = {
                            Text(text = stringResource(R.string.agree_marketing), style = AppTypography.body)
                        }
                    )
                }

                // The button's enabled flag comes from state.isAvailableSignUp, so which
                // agreements and fields must be filled before submit is decided outside this
                // screen.
                Spacer(modifier = Modifier.height(60.dp))

                // Focus is cleared before `Submit` is sent, so the keyboard closes first. Whether
                // the button can be pressed is decided only by `state.isAvailableSignUp`.
                Button(
                    onClick = {
                        focusManager.clearFocus(true)
                        onEvent(FormEvent.Submit)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp),
                    enabled = state.isAvailableSignUp,
                    elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
                    shape = RoundedCornerShape(20.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color.buttonColor,
                        disabledBackgroundColor = Color.inactiveColor
                    )
                ) {
                    Text(text = stringResource(R.string.sign_up_submit), style = AppTypography.label)
                }
            }
  }
}

/**
 * A checkbox-style row: DrawCheckIcon followed by the caller's content. enabled only switches
 * between the 52 dp row with a 20 dp icon and the 32 dp row with a 12 dp icon; onClick runs either
 * way.
 */
@Composable
private fun OptionGroupContent(
    checked: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    content: @Composable () -> Unit = {}
) {

    // clickable comes after the horizontal padding, so taps land only inside the 13 dp margins on
    // each side. The fixed height is set first, so content taller than 52 or 32 dp is not given
    // more room.
    Row(
        modifier = Modifier
            .height((if (enabled) 52 else 32).dp)
            .padding(horizontal = 13.dp)
            .fillMaxWidth()
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon size follows the same enabled switch as the row height, keeping the small icons
        // in the short rows. For example, enabled = false gives a 12 dp icon in a 32 dp row.
        DrawCheckIcon(
            checked = checked,
            enabled = enabled,
            size = (if (enabled) 20 else 12).dp
        )

        // The content is placed after the icon in the same centered row. Callers that pass a
        // fillMaxWidth Row, as the terms rows do, take up the rest of the width.
        content()
    }
}
