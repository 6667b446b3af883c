/*
 * Backs a password-reset screen where the user types an email and submits it for a server check.
 * Each edit trims and format-checks the email into `state`. Submit runs the interactor's flow,
 * which updates progress, emits one-shot `UiEffect`s or passes alerts into the error queue. Close
 * events pop the head of that queue.
 */
package com.io.startrip.user.ui.signin.reset

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.StringResources
import app.core.errors.EmailValidator
import zenlelor.retrieveServerErrorMessageId
import app.resources.StringIds
import app.zenlelor.result.Alert
import app.zenlelor.result.ProgressState
import app.zenlelor.result.Queue
import app.zenlelor.result.ViewState
import app.passwordreset.PasswordResetEvent
import app.passwordreset.PasswordResetInputEmailState
import app.user.interactors.CheckUniqueEmail
import app.user.interactors.CheckValidPasswordResetEmail
import signup.ValidationResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PasswordResetInputEmailViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val checkValidPasswordResetEmail: CheckValidPasswordResetEmail,
    private val checkUniqueEmail: CheckUniqueEmail,
    private val resourceProvider: StringResources,
) : ViewModel() {
    // state
    val state: MutableState<PasswordResetInputEmailState> = mutableStateOf(PasswordResetInputEmailState())

    // one-shot effects for the screen
    private val effects = MutableSharedFlow<UiEffect>()
    /**
     * The flow keeps no replay, so an effect emitted while nothing collects `effectFlow` is
     * dropped.
     */
    val effectFlow = effects.asSharedFlow()

    sealed class UiEffect {
        data class Complete(val email: String) : UiEffect()
        data class Notice(val message: String) : UiEffect()
    }

    // update
    private fun appendEvent(uiComponent: Alert) {
        // The queue object held in state is changed in place.
        val current = state.value.errorQueue
        current.add(uiComponent)
        // Writing an empty queue first makes the state differ from its previous value before the
        // changed queue is put back, so the update is seen as a change. Progress is hidden
        // whenever an alert arrives.
        state.value = state.value.copy(progressState = ProgressState.Hidden, errorQueue =  Queue(emptyList()))
        state.value = state.value.copy(errorQueue = current)
    }

    private fun dismissNotice() {
        try {
            // Removes the oldest alert and republishes the queue using the same empty-then-real
            // write as `appendEvent`.
            val res = state.value.errorQueue
            res.remove()
            state.value = state.value.copy(errorQueue = Queue(emptyList()))
            state.value = state.value.copy(errorQueue = res)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // submit
    private fun submit() {
        // Submitting depends on `onEmailChanged` having stored a `Valid` result.
        if (state.value.emailValidation !is ValidationResult.Valid) {
            // invalid email format: show a notice instead of submitting
            viewModelScope.launch { effects.emit(UiEffect.Notice(resourceProvider.getString(StringIds.INVALID_EMAIL))) }
            return
        }
        val email = state.value.email.trim()
        // Each submit starts a new collection in `viewModelScope`, passing a fallback error text
        // and the server message-id mapper.
        checkValidPasswordResetEmail.execute(email, resourceProvider.getString(StringIds.EMAIL_CHECK_ERROR), ::retrieveServerErrorMessageId).onEach { response ->
            when (response) {
                is ViewState.Loading -> {
                    state.value = state.value.copy(progressState = response.progressBarState)
                }
                is ViewState.Data -> {
                    // A null `data` is treated like an unregistered email.
                    if (response.data?.isValid == true) {
                        effects.emit(UiEffect.Complete(email))
                    } else {
                        // not a registered email: show a notice and stay on this screen
                        effects.emit(UiEffect.Notice(resourceProvider.getString(StringIds.UNREGISTERED_EMAIL)))
                    }
                }
                is ViewState.Ui -> {
                    handleResult(response)
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun onEmailChanged(email: String) {
        val trimmedEmail = email.trim()
        val valid = EmailValidator.instance.isValid(trimmedEmail)
        state.value = state.value.copy(
            email = trimmedEmail,
            emailValidation = if (valid) ValidationResult.Valid("") else ValidationResult.Invalid(""),
        )
    }
    // take action
    fun onEvent(event: PasswordResetEvent) {
        when (event) {
            is PasswordResetEvent.UpdateEmail -> {
                onEmailChanged(event.text)
            }

            is PasswordResetEvent.SubmitEvent -> {
                submit()
            }

            is PasswordResetEvent.CloseEvent -> {
                dismissNotice()
            }
        }
    }

    // handle response
    private fun <T> handleResult(response: ViewState.Ui<T>) {
        // `None` alerts are not queued, and their values are not used. Every other alert goes to
        // the queue through `appendEvent`.
        val comp = response.uiComponent
        when (comp) {
            is Alert.None -> {
                // None is read but not queued
                comp.from
                comp.message
            }
            else -> {
                appendEvent(comp)
            }
        }
    }
}
