/*
 * Backs a sign-up form. onEvent turns each FormEvent into an update of two states: the UI-facing
 * SignUpState in state, and the SignUpEntry in userState that the sign-up interactor later sends.
 * Every field and consent change ends in updateSubmitEnabled, which recomputes isAvailableSignUp
 * from the validation results, the gender, the required terms and the register type. Email and
 * name changes each start a 500 ms debounced uniqueness check, kept in its own Job so newer input
 * cancels the older check. On submit, a successful result is written into UserPreferences and Done
 * is emitted on events, while failure alerts are queued in state until dismissed.
 */
package com.io.startrip.user.ui.signin.signup

import android.util.Patterns
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.StringResources
import app.core.UserPreferences
import app.user.interactors.CheckUniqueEmail
import app.user.interactors.CheckUniqueName
import app.user.interactors.SignUpInteractor
import java.util.regex.Pattern
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.celpin.io.Celpin.R
import app.zenlelor.result.Alert
import app.zenlelor.result.ProgressState
import app.zenlelor.result.Queue
import app.zenlelor.result.ViewState
import signup.FormEvent
import signup.SignUpState
import signup.ValidationResult
import signup.ValidationResult.Empty
import signup.ValidationResult.Invalid
import signup.ValidationResult.Valid
import app.user.CheckUniqueEmailResponse
import app.user.CheckUniqueNameResponse
import app.user.SignUpEntry
import util.PasswordValidator
import zenlelor.retrieveServerErrorMessageId

/**
 * The SavedStateHandle keys user.email, user.register_type and user.third_party_id prefill the
 * form in init. Each interactor returns a flow of ViewState that the methods below collect.
 */
class SignUpViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val sharedService: UserPreferences,
    private val signUp: SignUpInteractor,
    private val checkUniqueEmail: CheckUniqueEmail,
    private val checkUniqueName: CheckUniqueName,
    private val resourceProvider: StringResources
) :
    ViewModel() {

    //-----------------------------------------
    // 회원 가입
    //-----------------------------------------

    private var emailJob: Job? = null
    /**
     * Holds the pending debounced name check, as emailJob does for email. Both are replaced on
     * each well-formed input and cancelled on malformed input, so only the latest value's result
     * is applied.
     */
    private var nameJob: Job? = null

    /**
     * The entry submitted by userSignUp. It is filled from the register type, the third-party id,
     * the checked email and name, the gender, the consent flags and the password confirmation, but
     * not from the password field.
     */
    private val userState = mutableStateOf(SignUpEntry())
    /**
     * No replay: a Done emitted while nothing collects events is not delivered later.
     */
    private val eventFlow = MutableSharedFlow<SignUpEvent>()
    private val emailPattern = Pattern.compile("^[-_a-zA-Z0-9!@#\$%^&*().]+\$")
    /**
     * Allows ASCII letters and digits, hyphen, underscore, Hangul jamo and syllables and the ㆍ
     * mark; a space or any other symbol makes a name invalid.
     */
    private val namePattern = Pattern.compile("^[-_a-zA-Z0-9ㄱ-ㅎㅏ-ㅣ가-힣ㆍ]+\$")

    val events: SharedFlow<SignUpEvent> = eventFlow.asSharedFlow()

    /**
     * UI state read through getState; each update replaces the whole value with a copy so
     * observers see a new value.
     */
    private val state = mutableStateOf(SignUpState())

    /**
     * Validates the password against the current confirmation. It must equal passwordConfirm, be
     * at least 8 characters after trimming and match the pattern, otherwise it gets the mismatch
     * text. For example, with confirmation abcdefgh, typing abcdefg fails on both length and
     * equality. The typed value is stored only in state; userState.password comes from
     * updatePasswordConfirm.
     */
    private fun updatePassword(value: String) {
        val text = value.trim()
        state.value = state.value.copy(password = text)
        if (text != state.value.passwordConfirm ||
            text.length < 8 || !emailPattern.matcher(text).matches()
        ) {
            state.value = state.value
                .copy(passwordValidation = Invalid(resourceProvider.getString(R.string.password_mismatch)))
        } else {
            state.value = state.value
                .copy(
                    passwordValidation = Valid(resourceProvider.getString(R.string.password_matched))
                )
        }
        updateSubmitEnabled()
    }

    /**
     * Flips service consent. Required terms become agreed only when service turns on while privacy
     * is already agreed, and all terms only if marketing is also agreed; turning service off
     * clears both. Example: privacy on, marketing off, service turned on gives required true and
     * all false. userState.isServiceTermsAgreed carries the required-terms flag, not the service
     * flag alone.
     */
    private fun toggleServiceTerms() {
        val isAgreed = !state.value.isServiceTermsAgreed
        var isRequiredTermsAgreed = false
        var isAllTermsAgreed = false
        if (isAgreed) {
            isRequiredTermsAgreed = state.value.isPrivatePoliciesAgreed
            if (isRequiredTermsAgreed) {
                isAllTermsAgreed = state.value.isMarketingAgreed
            }
        }

        state.value = state.value.copy(
            isAllTermsAgreed = isRequiredTermsAgreed && isAllTermsAgreed,
            isRequiredTermsAgreed = isRequiredTermsAgreed,
            isServiceTermsAgreed = isAgreed
        )
        userState.value = userState.value.copy(isServiceTermsAgreed = isRequiredTermsAgreed)
        updateSubmitEnabled()
    }

    /**
     * Sets service and privacy together with the required flag, so all three match after this
     * call; all terms follow only when marketing is already agreed.
     */
    private fun toggleRequiredTerms() {
        val isAgreed = !state.value.isRequiredTermsAgreed
        val isAllTermsAgreed = isAgreed && state.value.isMarketingAgreed
        state.value = state.value.copy(
            isAllTermsAgreed = isAllTermsAgreed,
            isRequiredTermsAgreed = isAgreed,
            isPrivatePoliciesAgreed = isAgreed,
            isServiceTermsAgreed = isAgreed
        )
        userState.value = userState.value.copy(isServiceTermsAgreed = isAgreed)
        updateSubmitEnabled()
    }

    /**
     * Mirror of toggleServiceTerms for privacy: required needs privacy and service both on, and
     * all needs required plus marketing.
     */
    private fun togglePrivacyPolicies() {
        val isAgreed = !state.value.isPrivatePoliciesAgreed
        val isRequiredTermsAgreed = isAgreed && state.value.isServiceTermsAgreed
        val isAllTermsAgreed = isRequiredTermsAgreed && state.value.isMarketingAgreed
        state.value = state.value.copy(
            isAllTermsAgreed = isAllTermsAgreed,
            isRequiredTermsAgreed = isRequiredTermsAgreed,
            isPrivatePoliciesAgreed = isAgreed
        )
        userState.value = userState.value.copy(isServiceTermsAgreed = isRequiredTermsAgreed)
        updateSubmitEnabled()
    }

    /**
     * Collects the sign-up flow in viewModelScope with the current userState. Data writes the
     * returned user into preferences and emits Done, Loading only updates progressState, and Ui
     * alerts go to the error queue through handleFailure.
     */
    private fun userSignUp() {
        signUp.execute(
            userState.value,
            resourceProvider.getString(R.string.sign_up_failed),
            ::retrieveServerErrorMessageId
        ).onEach { result ->
            when (result) {
                is ViewState.Data -> {
                    // A null data skips the preference writes, but Done is still emitted.
                    result.data?.apply {
                        sharedService.userId = id
                        sharedService.username = name
                        // Keeps the text before the first ||: a token a||b is stored as a, and a
                        // token without || is stored whole.
                        sharedService.userToken = userToken.split("||").first()
                        sharedService.userEmail = email
                        sharedService.setUserGender(gender)
                        sharedService.setExpireAt(tokenExpireAt.time)
                    }
                    eventFlow.emit(SignUpEvent.Done)
                }
                is ViewState.Loading -> {
                    state.value = state.value.copy(progressState = result.progressBarState)
                }
                is ViewState.Ui -> handleFailure(result)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Computes isAvailableSignUp as a conjunction of current flags; any validation result other
     * than Valid blocks submit.
     */
    private fun updateSubmitEnabled() {
        val emailValidation = state.value.emailValidation is Valid
        val nameValidation = state.value.nameValidation is Valid
        val passwordValidation = state.value.passwordValidation is Valid
        val confirmPasswordValidation: Boolean =
            state.value.passwordConfirmValidation is Valid
        // A blank or whitespace-only gender counts as not selected.
        val genderSelected = !state.value.gender.isBlank()
        val requiredTermsAgreed = state.value.isRequiredTermsAgreed
        // Every registerType other than "email" follows the third-party rule below. For "apple" that
        // rule also requires a non-blank appleUserId.
        val isThirdPartyLogin = userState.value.registerType != "email"
        val requiredAppleUserId = userState.value.registerType != "apple" || !userState.value.appleUserId.isBlank()

        // Third-party sign-up skips both password checks. Both paths require the required terms
        // and a chosen gender.
        if (isThirdPartyLogin) {
            state.value = state.value.copy(
                isAvailableSignUp = emailValidation &&
                        nameValidation && genderSelected && requiredTermsAgreed && requiredAppleUserId
            )
        } else {
            state.value = state.value.copy(
                isAvailableSignUp = emailValidation &&
                        passwordValidation &&
                        confirmPasswordValidation &&
                        nameValidation && genderSelected && requiredTermsAgreed
            )
        }
    }

    /**
     * Removes the head alert from the queue in place. Writing an empty Queue and then the same
     * queue object changes the state twice, because a copy holding the same mutated queue would
     * compare equal to the current value and not register as a change. If the removal throws, the
     * exception is printed and state is left as it was.
     */
    private fun dismissPending() {
        try {
            val queue = state.value.errorQueue
            queue.remove()
            state.value = state.value.copy(errorQueue = Queue(emptyList()))
            state.value = state.value.copy(errorQueue = queue)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Forwards only the alert; the result's data type plays no part.
     */
    private fun <T> handleFailure(result: ViewState.Ui<T>) {
        dispatchRequest(result.uiComponent)
    }

    private fun dispatchRequest(alert: Alert) {
        when (alert) {
            is Alert.None -> {
                // This kind of alert is only read, never queued for display
                alert.from
                alert.message
            }
            else -> {
                enqueueRequest(alert)
            }
        }
    }

    /**
     * Adds the alert to the shared queue object and hides the progress indicator. It then makes
     * the same pair of writes as dismissPending, empty then the same queue, so the mutation is
     * observed.
     */
    private fun enqueueRequest(alert: Alert) {
        val queue = state.value.errorQueue
        queue.add(alert)
        state.value = state.value.copy(progressState = ProgressState.Hidden, errorQueue = Queue(emptyList()))
        state.value = state.value.copy(errorQueue = queue)
    }

    /**
     * Sets all five consent flags to the negation of isAllTermsAgreed, so a partly checked form
     * becomes fully checked and a fully checked one is fully cleared.
     */
    private fun toggleAllTerms() {
        val isUnCheckedToAll = !state.value.isAllTermsAgreed
        state.value = state.value.copy(
            isAllTermsAgreed = isUnCheckedToAll,
            isRequiredTermsAgreed = isUnCheckedToAll,
            isServiceTermsAgreed = isUnCheckedToAll,
            isPrivatePoliciesAgreed = isUnCheckedToAll,
            isMarketingAgreed = isUnCheckedToAll
        )
        userState.value = userState.value.copy(
            isMarketingAgreed = isUnCheckedToAll,
            isServiceTermsAgreed = isUnCheckedToAll
        )
        updateSubmitEnabled()
    }

    /**
     * Stores the trimmed text at once so the field shows it, then checks its format with Android's
     * EMAIL_ADDRESS pattern. A malformed address marks the field Invalid, cancels any pending
     * check so a stale result cannot overwrite it, and rechecks submit.
     */
    private fun updateEmail(value: String) {
        val email: String = value.trim()
        state.value = state.value
            .copy(email = email)
        if (email.isBlank() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            state.value = state.value
                .copy(emailValidation = Invalid(resourceProvider.getString(R.string.email_already_used)))
            emailJob?.cancel()
            updateSubmitEnabled()
            return
        }
        // A new keystroke cancels any pending check, including one past its 500 ms delay, because
        // the collection runs inside emailJob.
        emailJob?.cancel()
        emailJob = viewModelScope.launch {
            delay(500L)
            checkUniqueEmail.execute(email)
                .onEach { result ->
                    if (result is ViewState.Data) {
                        // Only Data results are applied. The address saved in userState is the one
                        // the server echoes, or empty when the response is null, which also
                        // resolves to Invalid.
                        val validation = resolveEmailCheck(result.data)
                        userState.value = userState.value.copy(
                            email = result.data?.email ?: ""
                        )
                        state.value = state.value
                            .copy(emailValidation = validation
                            )
                        updateSubmitEnabled()
                    }
                }.launchIn(this)
        }
    }


    /**
     * Writes the gender to both states; a blank value leaves submit disabled.
     */
    private fun updateGender(value: String) {
        state.value = state.value.copy(gender = value)
        userState.value = userState.value.copy(gender = value)
        updateSubmitEnabled()
    }

    /**
     * Flips marketing consent. All terms become agreed only when marketing turns on with required
     * terms already agreed. The submit flag is not recomputed, since marketing is not part of that
     * rule.
     */
    private fun toggleMarketing() {
        val isMarketingSelected = !state.value.isMarketingAgreed
        var isAllTermsAgreed = false
        if (isMarketingSelected) {
            isAllTermsAgreed = state.value.isRequiredTermsAgreed
        }
        state.value = state.value.copy(
            isAllTermsAgreed = isAllTermsAgreed,
            isMarketingAgreed = isMarketingSelected
        )
        userState.value =
            userState.value.copy(isMarketingAgreed = isMarketingSelected)
    }

    /**
     * Accepts a trimmed name of 3 to 20 characters made only of pattern characters: ab fails, and
     * so does a 21-character name. A name that passes starts the same 500 ms debounced uniqueness
     * check as updateEmail.
     */
    private fun updateName(value: String) {
        val name: String = value.trim()
        state.value = state.value
            .copy(name = name)
        if (name.length < 3 || name.length >= 21 ||
            !namePattern.matcher(name).matches()
        ) {
            state.value = state.value
                .copy(nameValidation = Invalid(resourceProvider.getString(R.string.invalid_name)))
            nameJob?.cancel()
            updateSubmitEnabled()
            return
        }
        // Same debounce as email: a new keystroke cancels any pending check.
        nameJob?.cancel()
        nameJob = viewModelScope.launch {
            delay(500L)
            checkUniqueName.execute(name)
                .onEach { result ->
                    if (result is ViewState.Data) {
                        // userState.name takes the server's echoed name, or empty on a null
                        // response.
                        val validation = resolveNameCheck(result.data)
                        userState.value = userState.value.copy(
                            name = result.data?.name ?: ""
                        )
                        state.value = state.value
                            .copy(nameValidation = validation
                            )
                        updateSubmitEnabled()
                    }
                }.launchIn(this)
        }
    }

    /**
     * Maps the uniqueness response to a validation: an existing name is Invalid, a free name is
     * Valid, and a null response is Invalid with a generic error.
     */
    private fun resolveNameCheck(response: CheckUniqueNameResponse?): ValidationResult {
        return if (response != null) {
            if (response.isExist) {
                Invalid(resourceProvider.getString(R.string.name_already_used))
            } else {
                Valid(resourceProvider.getString(R.string.name_available))
            }
        } else {
            Invalid(resourceProvider.getString(R.string.unknown_error))
        }
    }

    /**
     * Same mapping as resolveNameCheck, for email.
     */
    private fun resolveEmailCheck(response: CheckUniqueEmailResponse?): ValidationResult {
        return if (response != null) {
            if (response.isExist) {
                Invalid(resourceProvider.getString(R.string.email_already_used))
            } else {
                Valid(resourceProvider.getString(R.string.email_available))
            }
        } else {
            Invalid(resourceProvider.getString(R.string.unknown_error))

        }
    }

    /**
     * The confirmation field drives both password validations: its own format check through
     * PasswordValidator, and the match check, which is Valid only when the stored password is
     * non-blank and equal. The confirmation text goes into userState.password, so the submitted
     * password is the last confirmation entered. Example: password abc with confirmation abc
     * matches, while an empty password never matches.
     */
    private fun updatePasswordConfirm(value: String) {
        val passwordConfirm: String = value.trim()
        val isValid = PasswordValidator.getInstance().isValid(passwordConfirm)
        val isPasswordEmpty = state.value.password.isBlank()
        val isPasswordMatched = state.value.password == passwordConfirm
        val isSamePassword = !isPasswordEmpty && isPasswordMatched;
        userState.value = userState.value
            .copy(password = passwordConfirm)

        state.value = state.value
            .copy(
                passwordConfirm = passwordConfirm,
                passwordConfirmValidation = if (isValid) {
                    Valid(resourceProvider.getString(R.string.valid_password))
                } else {
                    Invalid(resourceProvider.getString(R.string.invalid_password))
                },
                passwordValidation = if (isSamePassword) {
                    Valid(resourceProvider.getString(R.string.password_matched))
                } else
                    Invalid(resourceProvider.getString(R.string.password_mismatch))
            )
        updateSubmitEnabled()
    }

    /**
     * Single entry point for the form; any FormEvent subtype without a branch is ignored.
     */
    fun onEvent(event: FormEvent) {
        when (event) {
            is FormEvent.UpdateEmail -> {
                updateEmail(event.text)
            }
            is FormEvent.UpdatePasswordConfirm -> {
                updatePasswordConfirm(event.text)
            }
            is FormEvent.UpdatePassword -> {
                updatePassword(event.text)
            }
            is FormEvent.UpdateName -> {
                updateName(event.text)
            }
            is FormEvent.UpdateGender -> {
                updateGender(event.gender)
            }
            is FormEvent.ToggleAll -> {
                toggleAllTerms()
            }
            is FormEvent.ToggleRequiredTerms -> {
                toggleRequiredTerms()
            }
            is FormEvent.TogglePrivacyTerms -> {
                togglePrivacyPolicies()
            }
            is FormEvent.ToggleServiceTerms -> {
                toggleServiceTerms()
            }
            is FormEvent.ToggleMarketing -> {
                toggleMarketing()
            }
            is FormEvent.Submit -> {
                userSignUp()
            }
            is FormEvent.DismissAlert -> {
                dismissPending()
            }
            else -> {

            }
        }
    }

    /**
     * Prefills from the saved state. register_type is applied before the third-party id because
     * the apple check reads it. A non-blank email runs the normal validation and debounced check.
     * Without register_type, userState keeps the value from SignUpEntry().
     */
    init {
        val email = savedStateHandle.get<String>("user.email")
        if (email != null && !email.isBlank()) {
            updateEmail(email)
        }
        val registerType = savedStateHandle.get<String>("user.register_type")
        if (registerType != null) {
            state.value = state.value.copy(registerType = registerType)
            userState.value = userState.value.copy(registerType = registerType)
        }
        val id = savedStateHandle.get<String>("user.third_party_id")
        if (id != null) {
            userState.value = userState.value.copy(thirdPartyUniqueId = id)
            // Only Apple sign-ups copy the id into appleUserId, which the submit rule requires of
            // them.
            if (userState.value.registerType == "apple") {
                userState.value = userState.value.copy(appleUserId = id)
            }
        }
    }

    /**
     * Only success is signalled here; failures reach the UI through the error queue in state.
     */
    sealed class SignUpEvent {
        object Done : SignUpEvent()
    }

    /**
     * Returns the live MutableState the view model writes, so the UI observes every update;
     * writing through it bypasses the validation methods.
     */
    fun getState(): MutableState<SignUpState> {
        return state
    }
}
