/*
 * Runs an account withdrawal for a settings screen. A back-navigation event reads the cached user
 * once, calls the withdraw interactor with that user's id and token, and maps each resulting view
 * state onto the Compose-observed state or the event flow. Loading updates progress, data emits a
 * one-shot Finished event, and UI alerts other than Alert.None join the error queue.
 */
package com.io.startrip.user.ui.settings.withdraw

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.zenlelor.result.Alert
import app.zenlelor.result.Queue
import app.zenlelor.result.ViewState
import app.user.interactors.GetCachedUser
import app.user.interactors.WithdrawInteractor
import app.withdrawal.WithdrawalEvents
import app.withdrawal.WithDrawalState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

class WithdrawalViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val withdraw: WithdrawInteractor,
    private val getAuth: GetCachedUser
) : ViewModel() {
    
    val state = (mutableStateOf(WithDrawalState()))
    
    private val eventChannel = MutableSharedFlow<WithdrawalEvent>()
    val events = eventChannel.asSharedFlow()
    
    private var withdrawJob: Job? = null
    
    private fun applyResult(alert: Alert) {
        val result = alert
        
        val errorQueue = state.value.errorQueue
        errorQueue.add(result).apply {
            // The queue was mutated in place and is shared by the old state, so a copy holding it
            // would compare equal and not notify. Setting an empty queue first makes two real
            // changes.
            state.value = state.value.copy(errorQueue = Queue<Alert>(mutableListOf())) //trigger recomposition
            state.value = state.value.copy(errorQueue = errorQueue)
        }
    }
    
    private fun handleAction(alert: Alert) {
        // Alert.None results are never queued, so only other alerts reach the error queue.
        when (alert) {
            is Alert.None -> {
                when (alert.from) { // other actions
                }
                val message = alert.message
            }
            else -> applyResult(alert)
        }
    }
    
    private fun handleFailure(ui: ViewState.Ui<*>) {
        val msg = ui.uiComponent
        handleAction(msg)
    }
    
    sealed class WithdrawalEvent {
        object Finished : WithdrawalEvent()
    }
    
    private fun withdrawUser() {
        if (withdrawJob?.isActive == true) return
        // take(1) uses only the first cached user, and flatMapLatest then switches to the withdraw
        // flow for that user.
        withdrawJob = getAuth.getUserFlow()
            .take(1)
            .flatMapLatest {
                withdraw.withdraw(
                    it.userId,
                    it.token
                )
            }
            .onEach {
                when (it) {
                    is ViewState.Loading -> {
                        state.value = state.value.copy(progressState = it.progressBarState)
                    }
                    
                    is ViewState.Data -> {
                        // The shared flow has no replay, so a Finished event emitted while nothing
                        // collects events is lost.
                        eventChannel.emit(WithdrawalEvent.Finished)
                    }
                    
                    is ViewState.Ui<*> -> {
                        handleFailure(it)
                    }
                }
            }
            .launchIn(viewModelScope)
    }
    
    fun onEvent(event: WithdrawalEvents) {
        when (event) {
            WithdrawalEvents.NavigateBack -> {
                // A call while an earlier collection is still active is ignored.
                withdrawUser()
            }
        }
    }
}
