/*
 * Backs a settings screen by holding Compose state and handling SettingsAction input from the UI.
 * The app version is read once from saved state, and the marketing flag follows the cached user
 * flow for the view model's lifetime. Each action starts an interactor flow in viewModelScope.
 * Loading states set progress, Data states update state or emit events, and Ui states become
 * alerts queued through dispatch. A sign-out that succeeds emits Dismissed on eventFlow.
 */
package com.io.startrip.user.ui.settings

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.StringResources
import app.core.UserPreferences
import app.zenlelor.result.Alert
import app.zenlelor.result.ProgressState
import app.zenlelor.result.Queue
import app.zenlelor.result.ViewState
import app.resources.StringIds
import app.user.interactors.GetCachedSettings
import app.user.interactors.GetCachedUser
import app.user.interactors.SignOutInteractor
import app.user.interactors.UpdateMarketingAgreement
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import settings.EnvironmentSettingsState
import settings.SettingsAction

internal class EnvironmentSettingsViewModel constructor(
    private val savedStateHandle: SavedStateHandle,
    private val resourceProvider: StringResources,
    private val getCurrentLanguage: GetCachedSettings,
    private val getAuth: GetCachedUser,
    private val updateMarketingAgreement: UpdateMarketingAgreement,
    private val sharedService: UserPreferences,
    private val signOut: SignOutInteractor
) : ViewModel() {

    var uiState = mutableStateOf(EnvironmentSettingsState())
        private set

    /**
     * There is no replay or buffer, so an event emitted while nothing collects eventFlow is lost.
     */
    private val events = MutableSharedFlow<Event>()
    val eventFlow = events.asSharedFlow()
    init {
        // Without this key, versionName keeps the default from EnvironmentSettingsState.
        savedStateHandle.get<String>("user.app_version")?.let {
            uiState.value = uiState.value.copy(
                versionName = it
            )
        }
        viewModelScope.launch {
            // Every user emission overwrites isMarketingAgreed. A later cached value can therefore
            // replace a value set by changeMarketingAgreement.
            getAuth.getUserFlow().collectLatest {
                uiState.value = uiState.value.copy(
                    isMarketingAgreed = it.isMarketingAgreed
                )
            }
        }
    }

    // Resets the queue first so that observers see the updated queue as a new value.
    private fun appendResult(result: Alert) {
        var queue = uiState.value.errorQueue
        queue.add(result)
        // Any alert also hides the progress bar, so a failure or success message never appears
        // with a spinner still running.
        uiState.value = uiState.value.copy(
            progressState = ProgressState.Hidden,
            errorQueue = Queue(listOf())
        )
        uiState.value = uiState.value.copy(
            errorQueue = queue
        )
    }

    private fun changeMarketingAgreement(isAgreed: Boolean) {
        updateMarketingAgreement.execute(
            title = resourceProvider.getString(StringIds.preference_summary_toggle_marketing_agreement),
            agreed = isAgreed
        ).onEach {
            if (it is ViewState.Loading) {
                uiState.value = uiState.value.copy(
                    progressState = it.progressBarState
                )
            } else if (it is ViewState.Data) {
                // A null payload is treated as success and shows the success dialog. A non-null
                // payload only updates the flag and shows no dialog.
                it.data?.let {
                    uiState.value = uiState.value.copy(
                        isMarketingAgreed = it.isAgreed
                    )
                } ?: submitFeedback()

            } else if (it is ViewState.Ui<*>) {
                dispatchActionResult(it)
            }
        }.launchIn(viewModelScope)

    }

    /**
     * A blank message, including the default, falls back to the success text. The marketing toggle
     * label is always used as the dialog title.
     */
    private fun submitFeedback(message: String = "") {
        val action = resourceProvider.getString(StringIds.preference_summary_toggle_marketing_agreement)
        dispatch(
            Alert.Dialog(
                action,
                if (message.isBlank()) resourceProvider.getString(StringIds.success_update)
                else message,
                code = Alert.Code.Success
            )
        )
    }

    private fun dispatch(action: Alert) {
        // Alert.None is dropped, because the when has only an empty else branch. Every other alert
        // is queued.
        if (action is Alert.None) {
            when (action.from) {
                else -> {}
            }
        } else appendResult(action)
    }

    private fun signOut() {
        // The local session is cleared before the sign-out request runs, so it stays cleared even
        // if the request fails.
        sharedService.clearSession()
        signOut.execute().onEach {
            if (it is ViewState.Loading) {
                uiState.value = uiState.value.copy(
                    progressState = it.progressBarState
                )
            } else if (it is ViewState.Data) {
                events.emit(Event.Dismissed)
            } else if (it is ViewState.Ui<*>) {
                dispatchActionResult(it)
            }
        }.launchIn(viewModelScope)
    }
    /**
     * SettingsAction types other than these two are ignored.
     */
    fun onEvent(event: SettingsAction) {
       if (event is SettingsAction.UpdateMarketingAgreement) {
           changeMarketingAgreement(event.isAgreed)
       } else if (event is SettingsAction.Instance) {
           signOut()
       }
    }

    /**
     * This unwraps a Ui state so its alert goes through the same None filtering and queueing as
     * local feedback.
     */
    private fun <T> dispatchActionResult(it: ViewState.Ui<T>) = dispatch(it.uiComponent)

    /**
     * These are one-off screen events delivered through eventFlow rather than through uiState.
     */
    sealed class Event {
        data class Notice(val message: String) : Event()
        object Dismissed : Event()
    }


}
