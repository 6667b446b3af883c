/*
 * Drives a profile screen. onEvent routes a reload into a user-detail flow collected in
 * viewModelScope, whose loading, data and UI states update a Compose-backed uiState and copy the
 * user's fields into UserPreferences. A null result or a UI state clears the session, emits a
 * one-shot NavigateBack effect and queues an error dialog in the state's message queue. The queue
 * is changed in place, so every change writes an empty Queue first and then the real one, which
 * makes the new state visible; ClearMessages drops the head entry.
 */
package com.io.startrip.user.ui.mypage

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.StringResources
import app.core.UserPreferences
import app.zenlelor.result.Alert
import app.zenlelor.result.ProgressState
import app.zenlelor.result.Queue
import app.zenlelor.result.ViewState
import mypage.MyPageEvent
import mypage.MyPageUiState
import app.resources.StringIds
import app.user.interactors.GetUserDetail
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MyPageViewModel(
    private val sharedService: UserPreferences,
    private val resourceProvider: StringResources,
    private val getUserDetail: GetUserDetail,
) : ViewModel() {

    /**
     * Has no replay, so an effect emitted while nothing collects `events` is lost rather than
     * delivered later.
     */
    private val mutableEvents = MutableSharedFlow<Effect>()


    val uiState: MutableState<MyPageUiState> = mutableStateOf(MyPageUiState())

    val events = mutableEvents.asSharedFlow()

    private fun enqueueMessage(message: Alert) {
        // This is the same Queue object the current state holds, so `add` changes it without
        // changing the state reference.
        var queue = uiState.value.queue
        queue.add(message)
        // Copying with the already-mutated queue would compare equal to the current state, so the
        // empty Queue is written first to force a distinct value; this step also hides the
        // progress bar.
        uiState.value = uiState.value.copy(
            queue = Queue(emptyList()), // force recompose
            progressBarState = ProgressState.Hidden
        )
        uiState.value = uiState.value.copy(
            queue = queue
        )
    }

    private suspend fun handleUserDetailFailure() {
        sharedService.clearSession()
        mutableEvents.emit(
            Effect.NavigateBack
        )
        // Runs after the suspending emit, so the dialog is queued only once the back effect has
        // been handed to the current collectors.
        this.showMessage(resourceProvider.getString(StringIds.USER_DETAIL_ERROR_MESSAGE))
    }


    private fun reloadUserDetail() {
        // Each Reload launches a new collection and keeps no Job, so earlier collections are not
        // cancelled.
        getUserDetail.execute(resourceProvider.getString(StringIds.USER_ID)).onEach { response ->
            when (response) {
                is ViewState.Loading -> {
                    uiState.value = uiState.value.copy(
                        progressBarState = response.progressBarState
                    )
                }

                is ViewState.Ui -> {
                    // A UI state counts as a failure: the generic error dialog is queued first,
                    // then the state's own alert.
                    handleUserDetailFailure()
                    dispatchResult(response)
                }

                is ViewState.Data -> {
                    val userDetail = response.data

                    when (userDetail) {
                        // A Data state carrying null is handled the same way as a failed load.
                        null -> handleUserDetailFailure()
                        else -> {
                            uiState.value = uiState.value.copy(
                                name = userDetail.name,
                                email = userDetail.email,
                                imagePath = userDetail.imagePath
                            )
                            sharedService.userId = userDetail.userId
                            sharedService.username = userDetail.name
                            sharedService.userEmail = userDetail.email
                            sharedService.setUserGender(userDetail.gender)

                        }
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun clearMessageQueue() {
        try {
            val queue = uiState.value.queue
            // Throws when the queue is empty; the catch leaves uiState unchanged in that case.
            queue.remove() // can throw exception
            uiState.value = uiState.value.copy(
                queue = Queue(emptyList()) // force recompose
            )
            uiState.value = uiState.value.copy(
                queue = queue
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showMessage(message: String) {
        dispatchMessage(
            Alert.Dialog(
                resourceProvider.getString(StringIds.ERROR_TITLE),
                description = if (message.isBlank()) resourceProvider.getString(
                    StringIds.DEFAULT_ERROR_MESSAGE
                ) else message,
                Alert.Code.Success
            )
        )
    }

    private fun dispatchMessage(uiComponent: Alert) {
        // An Alert.None never reaches the queue, so it is never shown.
        when (uiComponent) {
            is Alert.None -> {
                // not shown to the user; its fields are only read
                uiComponent.from
                uiComponent.message
            }

            else -> {
                enqueueMessage(uiComponent)
            }
        }

    }

    fun onEvent(event: MyPageEvent) {
        when (event) {
            is MyPageEvent.Reload -> reloadUserDetail()
            is MyPageEvent.ClearMessages -> clearMessageQueue()
        }
    }

    private fun <T> dispatchResult(
        result: ViewState.Ui<T>
    ) {
        dispatchMessage(result.uiComponent)
    }

    sealed class Effect {
        object NavigateBack : Effect()
        data class Notice(val message: String) : Effect()
    }

}
