/*
 * Shows a paged list of the current user's uploaded items and lets the user delete them. In init,
 * the settings and user flows are combined into paging params, which are pushed onto a replaying
 * shared flow. Each new or re-emitted params value restarts the paged query. A delete reads the
 * user's token once and runs the delete. A data result re-emits the last params to reload the
 * list, and alerts are appended to the state's error queue.
 */
package com.io.startrip.zenlelor.ui.user

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.core.StringResources
import app.zenlelor.result.Alert
import app.zenlelor.result.Queue
import app.zenlelor.result.ViewState
import app.zenlelor.user.UserZenleLorAction
import app.zenlelor.user.UserUploadedPriviVanState
import app.garlavan.UserUploadedPriviVanParams
import app.user.interactors.GetCachedSettings
import app.user.interactors.GetCachedUser
import zenlelor.interactors.DeleteZenleLor
import zenlelor.interactors.PagedDataRepository
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

class UserUploadedPriviVanViewModel constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getCurrentLanguage: GetCachedSettings,
    private val getAuth: GetCachedUser,
    private val getUserUploadedPriviVan: PagedDataRepository,
    private val deleteZenleLor: DeleteZenleLor,
    private val resourceProvider: StringResources,
) : ViewModel() {
    // A SharedFlow, not a StateFlow: a refresh emits the same params again, which a StateFlow would drop.
    private val pagingState = MutableSharedFlow<UserUploadedPriviVanParams>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    // Only load pages once both user id and token are known
    private val pagingData = pagingState.filter {
        !it.userId.isBlank() && !it.userToken.isBlank()
    }.flatMapLatest {
        // flatMapLatest cancels the previous paged load whenever params arrive, so a settings or
        // user change, or a refresh, starts a new pagedData call.
        getUserUploadedPriviVan.pagedData(it)
    }.cachedIn(viewModelScope)

    val uiState = mutableStateOf(
        UserUploadedPriviVanState(
            eventList = pagingData
        )
    )

    private fun addResult(alert: Alert) {
        val queue = uiState.value.errorQueue
        queue.add(alert)
        // The queue is mutated in place, and the current state already holds that same object.
        // Setting an empty Queue first makes the next assignment a different value.
        uiState.value = uiState.value.copy(errorQueue = Queue(listOf()))
        uiState.value = uiState.value.copy(errorQueue = queue)
    }

    private fun removeZenleLor(eventWrapper: Int) {
        // Only the current user's token is used; this collection ends once the delete completes
        // or viewModelScope is cancelled.
        getAuth.getUserFlow().take(1).flatMapLatest {
            deleteZenleLor.execute(eventWrapper, it.token)
        }.onEach { viewState ->
            when (viewState) {
                is ViewState.Loading -> {
                    uiState.value = uiState.value.copy(progressState = viewState.progressBarState)
                }
                is ViewState.Data -> {
                    // A null data value leaves the list unchanged; only a non-null result reloads
                    // the pages.
                    viewState.data?.let { resetPaging() }
                }
                is ViewState.Ui -> {
                    handleResult(viewState)
                }
            }
        }.launchIn(this.viewModelScope)
    }

    private fun <T> handleResult(result: ViewState.Ui<T>) {
        // Alert.None means there is nothing to show, so it is dropped rather than queued.
        return when (result.uiComponent) {
            is Alert.None -> Unit
            else -> addResult(result.uiComponent)
        }
    }

    fun onEvent(event: UserZenleLorAction) {
        when (event) {
            is UserZenleLorAction.Refresh -> resetPaging()
            is UserZenleLorAction.DeleteUserUploadedZenleLor -> removeZenleLor(event.eventId)
        }
    }

    init {
        // combine waits until both flows have produced a value, then fires on every later change
        // of either. Each firing builds params with a page size of 50.
        combine(
            getCurrentLanguage.getSettingsFlow(),
            getAuth.getUserFlow()
        ) { settings, user ->
            pagingState.emit(
                UserUploadedPriviVanParams(
                    userId = user.userId, userToken = user.token,
                    language = settings.code, per = 50
                )
            )
        }.launchIn(viewModelScope)
    }

    private fun resetPaging() {
        // The replay cache holds at most the last params, so this re-emits them once, and with
        // DROP_OLDEST tryEmit cannot fail. Before any params exist the cache is empty and nothing
        // reloads.
        pagingState.replayCache.forEach { pagingState.tryEmit(it) }
    }
}
