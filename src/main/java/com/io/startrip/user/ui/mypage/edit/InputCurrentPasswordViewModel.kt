/*
 * Confirms the signed-in user's current password before an edit. The cached user's id, email and
 * token are copied into Compose state, and typed text is kept both in the screen state and in the
 * request entry. On Save the trimmed password is checked locally, then sent to the verify
 * interactor, whose loading, data and alert states update the progress bar, alert queue or effect
 * stream. Validation notices and successful verification are sent as one-shot effects on a shared
 * flow. Actions reach it only through onEvent.
 */
package com.io.startrip.user.ui.mypage.edit

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.StringResources
import editscreen.PasswordAction
import editscreen.PasswordEditState
import app.user.interactors.GetCachedUser
import app.user.interactors.VerifyCurrentPassword
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.zenlelor.result.Alert
import app.zenlelor.result.ProgressState
import app.zenlelor.result.Queue
import app.zenlelor.result.ViewState
import app.resources.StringIds
import app.user.VerifyCurrentPasswordEntry
import util.PasswordValidator

class InputCurrentPasswordViewModel constructor(private val resourceProvider: StringResources,
    private val getAuth: GetCachedUser,
    private val verifyCurrentPassword: VerifyCurrentPassword) :
    ViewModel() {
    /**
     * Screen state read by the UI; passwordField below is the entry passed to
     * verifyCurrentPassword.
     */
    val uiState = mutableStateOf(PasswordEditState())
    private val passwordField = mutableStateOf(VerifyCurrentPasswordEntry())

    /**
     * With default settings this flow has no replay, so an effect emitted while nothing collects
     * is not delivered later.
     */
    private val events = MutableSharedFlow<Effect>()
    val eventFlow = events.asSharedFlow()

    init {
        // Each user emission overwrites id, email and token, and copies the id into the verify
        // entry so the request carries it.
        getAuth.getUserFlow().onEach {
            uiState.value = uiState.value.copy(userId = it.userId, email = it.email, token = it.token)
            passwordField.value = passwordField.value.copy(userId = it.userId)
        }.launchIn(viewModelScope)
    }

    sealed class Effect {
        data class Complete(val userId: String, val email: String, val tempToken: String) : Effect()
        data class Notice(val message: String) : Effect()
    }

    /* ---------------------------------- Alerts ---------------------------------- */
    private fun enqueueMessage(alert: Alert) {
        val queue = uiState.value.alerts
        queue.add(alert)
        // The queue is changed in place, so state is first set to a fresh empty Queue and then
        // back to the same queue, giving the snapshot two distinct assignments instead of one it
        // may treat as unchanged; the progress bar is hidden too.
        uiState.value = uiState.value.copy(progressBarState = ProgressState.Hidden, alerts = Queue(mutableListOf()))
        uiState.value = uiState.value.copy(alerts = queue)
    }

    private fun dismissMessage() {
        // Any exception while removing the head alert is caught and printed, so Back cannot crash
        // the screen.
        try {
            val queue = uiState.value.alerts
            queue.remove()
            uiState.value = uiState.value.copy(alerts = Queue(mutableListOf()))
            uiState.value = uiState.value.copy(alerts = queue)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showError(message: String) {
        val title = resourceProvider.getString(StringIds.defaultTitle)
        // A blank message falls back to the default error text; submit always passes "", so it
        // always shows that text.
        val errorMessage = if (message.isBlank()) resourceProvider.getString(StringIds.defaultErrorMessage) else message
        dispatch(Alert.Dialog(title, errorMessage, Alert.Code.Success))
    }

    private fun dispatch(alert: Alert) {
        // A None alert is only read, never queued
        if (alert is Alert.None) {
            alert.from
            alert.message
        } else enqueueMessage(alert)
    }

    /* ---------------------------------- Logic ---------------------------------- */
    private fun submit() {
        // A non-blank result means invalid: the notice is emitted and no request is made.
        val invalidMessage = validatePassword()
        if (invalidMessage.isNotBlank()) {
            viewModelScope.launch {
                events.emit(Effect.Notice(invalidMessage))
            }
            return
        }
        // Each Save starts a new collection of the verify flow in viewModelScope.
        verifyCurrentPassword.execute(resourceProvider.getString(StringIds.defaultTitle), passwordField.value)
            .onEach {
                when (it) {
                    is ViewState.Loading -> uiState.value = uiState.value.copy(progressBarState = (it.progressBarState))
                    is ViewState.Data -> {
                        val currentUserId = uiState.value.userId
                        val verifiedUserId = it.data?.userId
                        // Completion needs the verified id to equal a non-blank cached id; a
                        // cached id of "" always leads to the error dialog.
                        if (verifiedUserId != currentUserId || currentUserId.isBlank()) showError("")
                        else events.emit(
                            Effect.Complete(uiState.value.userId, uiState.value.email, uiState.value.token)
                        )
                    }
                    is ViewState.Ui -> dispatch(it.uiComponent)
                }
            }.launchIn(viewModelScope)
    }

    private fun updatePassword(password: String) {
        // Input of 40 or more characters is dropped and the previous text stays, so 39 characters
        // is the longest accepted.
        if (password.length >= 40) return
        uiState.value = uiState.value.copy(password = password)
        passwordField.value = passwordField.value.copy(password = password)
    }

    private fun validatePassword(): String {
        // Trimming applies only to validation; the stored password keeps its spaces.
        val password = passwordField.value.password.trim()
        return if (!PasswordValidator.getInstance().isValid(password)) {
            resourceProvider.getString(StringIds.invalidPasswordMessage)
        } else ""
    }

    /* ------------------------- Central Pipeline for Action ------------------------ */
    fun onEvent(event: PasswordAction) {
        when (event) {
            is PasswordAction.UpdatePassword -> updatePassword(event.text)
            is PasswordAction.Save -> submit()
            is PasswordAction.Back -> dismissMessage()
        }
    }


}
