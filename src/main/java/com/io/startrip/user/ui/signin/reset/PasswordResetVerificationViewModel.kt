/*
 * Drives a password-reset verification screen. It takes the email passed in through saved state
 * and silently requests a reset email at start, then handles resend, code entry, submit and
 * alert-dismiss actions. Screen data lives in a Compose state holding
 * PasswordResetVerificationState, while codeEntry mirrors the email and trimmed code that
 * submission sends. Interactor results arrive as flows collected in viewModelScope. Dialogs go
 * into the state's error queue, and a successful verification is sent through the effects shared
 * flow.
 */
package com.io.startrip.user.ui.signin.reset

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.StringResources
import zenlelor.retrieveServerErrorMessageId
import app.zenlelor.result.Alert
import app.zenlelor.result.ProgressState
import app.zenlelor.result.Queue
import app.zenlelor.result.ViewState
import app.passwordreset.VerificationCodeAction
import app.passwordreset.PasswordResetVerificationState
import app.resources.StringIds
import app.user.VerifyPasswordResetCodeEntry
import app.user.interactors.SendPasswordResetEmailInteractor
import app.user.interactors.VerifyResetCode
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PasswordResetVerificationViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val resourceProvider: StringResources,
    private val sendPasswordResetEmail: SendPasswordResetEmailInteractor,
    private val verifyPasswordResetCode: VerifyResetCode
) : ViewModel() {

    val state = mutableStateOf(
        PasswordResetVerificationState()
    )
    /**
     * Holds what submitVerificationCode sends; init and updateVerificationCode keep its email and
     * code equal to the matching fields in state.
     */
    private val codeEntry = mutableStateOf(VerifyPasswordResetCodeEntry())

    /**
     * With no replay or buffer, an effect emitted while nothing collects is lost, so the screen
     * must be collecting before verification completes.
     */
    private val _effects = MutableSharedFlow<Effect>()
    val effects = _effects.asSharedFlow()

    init {
        // An absent key does nothing, with no email set, no send and no dialog; only a present but
        // blank value shows the missing-email error.
        savedStateHandle.get<String>("user.email")?.let { incomingEmail ->
            if (incomingEmail.isBlank()) {
                showError(resourceProvider.getString(StringIds.missingEmailMessage))
            } else {
                state.value = state.value.copy(email = incomingEmail)
                codeEntry.value = codeEntry.value.copy(email = incomingEmail)
                // Silent mode means a successful automatic send only re-enables resending and
                // shows no confirmation dialog.
                sendPasswordResetVerificationEmail(isSilent = true)
            }
        }
    }

    fun onEvent(event: VerificationCodeAction) {
        when (event) {
            is VerificationCodeAction.Dismiss -> {
                dismissAlert()
            }
            is VerificationCodeAction.Resend -> {
                sendPasswordResetVerificationEmail(isSilent = false)
            }
            is VerificationCodeAction.Submit -> {
                submitVerificationCode()
            }
            is VerificationCodeAction.UpdateVerificationCode -> {
                updateVerificationCode(event.code)
            }
        }
    }

    private fun dismissAlert() {
        // Any exception from removing the head alert is printed and swallowed, leaving state
        // untouched.
        try {
            val queue = state.value.errorQueue
            queue.remove()
            // Swap in an empty queue first so the change to the same queue instance is observed
            state.value = state.value.copy(errorQueue = Queue(listOf()))
            state.value = state.value.copy(errorQueue = queue)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun enqueueAlert(alert: Alert) {
        val queue = state.value.errorQueue
        queue.add(alert)
        // Swap in an empty queue first so the change to the same queue instance is observed
        state.value = state.value.copy(
            errorQueue = Queue(listOf()),
            progressState = ProgressState.Hidden
        )

        state.value = state.value.copy(errorQueue = queue)
    }

    private fun sendPasswordResetVerificationEmail(isSilent: Boolean) {
        // The email stored by init is used, so a resend goes to the same address.
        val email = state.value.email.trim().toString()

        // Resending stays disabled until a Data result confirms the send, because Loading and Ui
        // results fall through the else branch below.
        state.value = state.value.copy(
            isAbleToResend = false
        )

        sendPasswordResetEmail.execute(email).onEach {
            when (it) {
                is ViewState.Data ->  {
                    // A missing hasSent counts as sent. For example, hasSent = null re-enables
                    // resend, while hasSent = false or null data falls to the generic error.
                    if (it.data != null && it.data?.hasSent != false) {
                        state.value = state.value.copy(
                            isAbleToResend = true
                        )
                        if (!isSilent) {
                            handleAlert(
                                Alert.Dialog(
                                    title = resourceProvider.getString(StringIds.dialogTitle),
                                    description = resourceProvider.getString(
                                        StringIds.resetEmailSentMessage
                                    )
                                )
                            )
                        }
                    } else {
                        // An empty message makes showError use the generic error text.
                        showError("")
                    }
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    private fun showError(errorMessage: String) {
        val title = resourceProvider.getString(StringIds.dialogTitle)
        // A message of "  " is blank, so it is replaced by the generic error string; any non-blank
        // message is shown as given.
        val description = if (errorMessage.isBlank()) {
            resourceProvider.getString(StringIds.genericErrorMessage)
        } else {
            errorMessage
        }

        handleAlert(Alert.Dialog(
            code = Alert.Code.Success,
            title = title,
            description = description
        ))
    }

    private fun handleAlert(alert: Alert) {
        // None alerts are dropped; every other alert is queued.
        when (alert) {
            is Alert.None -> {}
            else -> {
                enqueueAlert(alert)
            }
        }
    }

    /**
     * The UI component is treated as an alert, so a None component is dropped and anything else is
     * queued.
     */
    private fun <T> handleUi(ui: ViewState.Ui<T>) {
        handleAlert(ui.uiComponent)
    }

    private fun submitVerificationCode() {
        verifyPasswordResetCode.execute(
            entry = codeEntry.value,
            title = resourceProvider.getString(StringIds.dialogTitle),
            errorMessages = ::retrieveServerErrorMessageId,
        ).onEach {
            when (it) {
                is ViewState.Data ->  {
                    // The let block returns the result of emit, which is never null, so the elvis
                    // branch runs only when data itself is null.
                    it.data?.let {
                        _effects.emit(
                            Effect.CompleteCodeVerification(
                                userId = it.userId,
                                email = it.email,
                                tempToken = it.tempToken
                            )
                        )
                    } ?: showError("")
                }
                is ViewState.Loading -> {
                    // Loading only sets the progress indicator; enqueueAlert hides it again when
                    // an alert is shown.
                    state.value = state.value.copy(
                        progressState = it.progressBarState,
                    )
                }
                is ViewState.Ui<*> -> {
                    handleUi(it)
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun updateVerificationCode(code: String) {
        // Input such as " 482913 " is stored as "482913" in both state and codeEntry, so the field
        // and the submitted code always match.
        val cleanCode = code.trim().toString()
        state.value = state.value.copy(
            verificationCode = cleanCode
        )

        codeEntry.value = codeEntry.value.copy(
            code = cleanCode
        )
    }

    /**
     * One-off events for the screen, delivered through effects rather than held in state, so they
     * are not replayed to later collectors.
     */
    sealed class Effect {
        data class CompleteCodeVerification(
            val userId: String,
            val email: String,
            val tempToken: String
        ) : Effect()
        data class Notice(val message: String) : Effect()
    }

}
