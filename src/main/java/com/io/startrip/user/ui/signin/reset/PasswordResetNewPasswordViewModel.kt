/*
 * Drives the new-password step of a password reset. At creation it copies the user id, email,
 * verification code and token from the saved state into a form entry, then keeps an annotated
 * guide text rebuilt from the cached settings. Password and confirmation input arrive through
 * handleEvent. Submit validates them, then runs the reset interactor and stores the returned user
 * data in preferences before emitting Dismissed. Failures travel as alerts through the error queue
 * in uiState, and a Dismiss action removes the head of that queue.
 */
package com.io.startrip.user.ui.signin.reset

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.badge.paletteColor18
import app.badge.paletteColor29
import app.core.StringResources
import app.core.UserPreferences
import app.user.interactors.GetCachedSettings
import app.user.interactors.ResetPasswordInteractor
import app.passwordreset.NewPasswordAction
import app.passwordreset.PasswordResetNewPasswordState
import app.resources.StringIds
import app.zenlelor.result.Alert
import app.zenlelor.result.ProgressState
import app.zenlelor.result.Queue
import app.zenlelor.result.ViewState
import theme.AppThemeProvider
import app.user.ResetPasswordEntry
import util.PasswordValidator
import zenlelor.retrieveServerErrorMessageId
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.Locale

class PasswordResetNewPasswordViewModel(private val savedStateHandle: SavedStateHandle,  private val resourceProvider: StringResources,  private val currentLanguage: GetCachedSettings,  private val sharedService: UserPreferences,  private val resetPassword: ResetPasswordInteractor) : ViewModel() {
    /**
     * Compose state read by the screen: password fields, progress, the alert queue and the
     * annotated guide.
     */
    val uiState: MutableState<PasswordResetNewPasswordState> = mutableStateOf(PasswordResetNewPasswordState())
/**
 * Request payload passed to the reset interactor; the confirmation text never lands here, only in
 * uiState.
 */
private val _formState = mutableStateOf(ResetPasswordEntry())
/**
 * Default MutableSharedFlow has no replay, so an effect emitted while nothing collects is lost.
 */
private val _effects = MutableSharedFlow<ViewEffect>()
    val effects: SharedFlow<ViewEffect> = _effects.asSharedFlow()
    
    init {
        // Each key follows the same rule: absent means silently skipped, present but blank raises
        // the missingData dialog and leaves that form field at its default, anything else is
        // copied in.
        savedStateHandle.get<String>("user.id")?.let { userId ->
            if (userId.isNotBlank())
                _formState.value = _formState.value.copy(userId = userId)
            else
                showError(resourceProvider.getString(StringIds.missingData))
        }
        savedStateHandle.get<String>("user.email")?.let { email ->
            if (email.isNotBlank())
                _formState.value = _formState.value.copy(email = email)
            else
                showError(resourceProvider.getString(StringIds.missingData))
        }
        savedStateHandle.get<String>("user.verification_code")?.let { code ->
            if (code.isNotBlank())
                _formState.value = _formState.value.copy(verificationCode = code)
            else
                showError(resourceProvider.getString(StringIds.missingData))
        }
        savedStateHandle.get<String>("user.token")?.let { tempToken ->
            if (tempToken.isNotBlank())
                _formState.value = _formState.value.copy(tempToken = tempToken)
            else
                showError(resourceProvider.getString(StringIds.missingData))
        }
        // Starts a collection in viewModelScope, so the guide is rebuilt on every settings
        // emission, not only once.
        buildAnnotatedPasswordResetGuide()
    }
    private fun enqueueMessage(alert: Alert) {
        val errorQueue = uiState.value.errorQueue
        errorQueue.add(
            alert
        )
        // The queue is mutated in place, so writing it back alone would give state equal to the
        // old one under mutableStateOf's default equality check; the interim empty queue makes
        // both writes register as changes.
        uiState.value = uiState.value.copy(
            progressState = ProgressState.Hidden,
            errorQueue = Queue(listOf()) // swap in an empty queue, then restore the updated one
        )
        uiState.value = uiState.value.copy(errorQueue = errorQueue)
    }
    
    private fun buildAnnotatedPasswordResetGuide() {
        currentLanguage.getSettingsFlow().onEach { settings ->
            val builder = AnnotatedString.Builder()
            with(builder) {
                // In this branch guideFirst comes first and the "password" annotation is pushed
                // inside the paragraph after it, so the annotation covers only guideSecond.
                if (settings.locale == Locale.KOREAN) {
                    withStyle(
                        ParagraphStyle(
                            textAlign = TextAlign.Center,
                            lineHeight = 14.sp
                        )
                    ) {
                        withStyle(
                            style = AppThemeProvider.theme(
                            ).typography().bodyStyle().copy(
                                color = Color.paletteColor18()
                            ).toSpanStyle()
                        ) {
                            append(
                                resourceProvider.getString(
                                    StringIds.guideFirst
                                )
                            )
                        }
                        pushStringAnnotation(
                            tag = "password",
                            annotation = "password"
                        )
                        withStyle(
                            style = AppThemeProvider.theme(
                            ).typography().bodyStyle().copy(
                                color = Color.paletteColor29()
                            ).toSpanStyle()
                        ) {
                            append(
                                resourceProvider.getString(
                                    StringIds.guideSecond
                                )
                            )
                        }
                    }
                    // Closes the annotation; the paragraph and span styles were already popped by
                    // their withStyle blocks.
                    pop()
                    val annotatedPasswordResetGuide = builder.toAnnotatedString()
                    uiState.value = uiState.value.copy(
                        annotatedPasswordResetGuide = annotatedPasswordResetGuide
                    )
                } else {
                    // Here the annotation starts before the paragraph, so it spans both pieces of
                    // text, which appear in the reverse order: guideSecond, then guideFirst.
                    pushStringAnnotation(
                        tag = "password",
                        annotation = "password"
                    )
                    withStyle(
                        ParagraphStyle(
                            textAlign = TextAlign.Center,
                            lineHeight = 14.sp
                        )
                    ) {
                        withStyle(
                            style = AppThemeProvider.theme(
                            ).typography().bodyStyle().copy(
                                color = Color.paletteColor29()
                            ).toSpanStyle()
                        ) {
                            append(
                                resourceProvider.getString(
                                    StringIds.guideSecond
                                )
                            )
                        }
                        withStyle(
                            style = AppThemeProvider.theme(
                            ).typography().bodyStyle().copy(
                                color = Color.paletteColor18()
                            ).toSpanStyle()
                        ) {
                            append(
                                resourceProvider.getString(
                                    StringIds.guideFirst
                                )
                            )
                        }
                    }
                    pop()
                    val annotatedPasswordResetGuide = builder.toAnnotatedString()
                    uiState.value = uiState.value.copy(
                        annotatedPasswordResetGuide = annotatedPasswordResetGuide
                    )
                }
            }
        }.launchIn(viewModelScope)
    }
    /**
     * Drops the head alert using the same empty-then-restore trick as enqueueMessage; if remove
     * throws, the trace is printed and uiState is left untouched.
     */
    private fun clearMessages() {
        try {
            val queue = uiState.value.errorQueue
            queue.remove()
            uiState.value = uiState.value.copy(errorQueue = Queue(listOf()))
            uiState.value = uiState.value.copy(errorQueue = queue)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * A blank description is replaced by the unknownError text, so the dialog never shows an empty
     * body.
     */
    private fun showError(description: String) {
        val errorTitle = resourceProvider.getString(StringIds.errorTitle)
        val errorDesc =
            if (description.isBlank()) resourceProvider.getString(StringIds.unknownError)
            else description
        dispatchMessage(
            Alert.Dialog(
                title = errorTitle,
                description = errorDesc,
                Alert.Code.Success
            )
        )
    }
    /**
     * Alert.None is never queued or shown; every other alert goes to the uiState queue.
     */
    private fun dispatchMessage(alert: Alert) {
        when (alert) {
            is Alert.None -> {
// no op
                alert.from
                alert.message
            }

            else -> {
                enqueueMessage(alert)
            }
        }
    }
    
    /**
     * One-shot events for the screen: Dismissed after a successful reset, Notice carrying a
     * validation message.
     */
    sealed class ViewEffect {
        object Dismissed : ViewEffect()
        data class Notice(val message: String) : ViewEffect()
    }

    //Action Handlers
    private fun submit() {
        // Validation failure emits a Notice and returns before any request is made.
        val error = validateInput()
        if (error.isNotBlank()) {
            viewModelScope.launch {
                _effects.emit(ViewEffect.Notice(error))
            }
            return
        }

        // Each call starts a fresh collection of the interactor flow in viewModelScope; the flow's
        // states are handled in the order they are emitted.
        resetPassword.execute(
            _formState.value,
            resourceProvider.getString(StringIds.errorTitle),
            ::retrieveServerErrorMessageId
        ).onEach { resetPwd ->
            when (resetPwd) {
                is ViewState.Loading -> {
                    uiState.value = uiState.value.copy(
                        progressState = resetPwd.progressBarState
                    )
                }

                is ViewState.Data -> {
                    // With null data the preferences are left as they were, but Dismissed is still
                    // emitted.
                    resetPwd.data?.let {
                        sharedService.userId = it.userId
                        sharedService.username = it.name
                        sharedService.userToken = it.userToken
                        sharedService.userEmail = it.email
                        sharedService.setUserGender(it.gender)
                    }
                    _effects.emit(ViewEffect.Dismissed)
                }

                is ViewState.Ui<*> -> {
                    // Error or dialog states are unwrapped and routed into the alert queue.
                    this@PasswordResetNewPasswordViewModel.dispatchChildResult(
                        resetPwd
                    )
                }
            }
        }.launchIn(viewModelScope)
    }
    /**
     * Returns an empty string when input passes, otherwise the first failing message; the rule
     * check comes first, so "abc" with a different confirmation reports passwordRuleError, not
     * passwordMismatch.
     */
    private fun validateInput(): String {
        if (!PasswordValidator.getInstance().isValid(_formState.value.password)) {
            return resourceProvider.getString(StringIds.passwordRuleError)
        }
        // The form password and uiState.password are always written together in onPasswordChanged,
        // so this in effect compares the password against the confirmation.
        if (!(_formState.value.password == uiState.value.password &&
                    _formState.value.password == uiState.value.passwordConfirm)
        ) {
            return resourceProvider.getString(StringIds.passwordMismatch)
        }
        return ""
    }
    private fun onPasswordChanged(pwd: String) {
        // Input is trimmed first, and a trimmed length of 40 or more is ignored, keeping the
        // previous value: 39 characters are accepted, 40 are not.
        pwd.trim().let {
            if (it.length >= 40) return
            uiState.value = uiState.value.copy(password = it)
            _formState.value = _formState.value.copy(password = it)
        }
    }
    private fun onConfirmPasswordChanged(pwd: String) {
        pwd.trim().let {
            // The 40 limit is tested on the raw text but the trimmed text is stored, so 38
            // characters plus two spaces are rejected even though 38 would be kept.
            if (pwd.length >= 40) return
            uiState.value = uiState.value.copy(passwordConfirm = it)
        }
    }
    /**
     * Only entry point for screen actions; every handler it calls is private.
     */
    fun handleEvent(action: NewPasswordAction) {
        when (action) {
            is NewPasswordAction.UpdateNewPassword -> {
                onPasswordChanged(action.text)
            }

            is NewPasswordAction.UpdateNewPasswordConfirm -> {
                onConfirmPasswordChanged(action.text)
            }

            is NewPasswordAction.Submit -> {
                submit()
            }

            is NewPasswordAction.Dismiss -> {
                clearMessages()
            }
        }
    }
    /**
     * Passes the alert carried by a Ui state to dispatchMessage, so a None alert is dropped there.
     */
    private fun <T> dispatchChildResult(resetPwd: ViewState.Ui<T>) {
        dispatchMessage(resetPwd.uiComponent)
    }
}
