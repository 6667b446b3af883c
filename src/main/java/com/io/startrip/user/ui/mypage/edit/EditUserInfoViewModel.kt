/*
 * Backs the profile edit screen: it holds the Compose form state, checks a new name after a 500 ms
 * pause, tracks the image permission dialogs and submits the edit. The cached user flow fills
 * uiState and the userId in imageState, then runs the name check. Typed names, picked images and
 * permission results arrive through onEvent and change uiState. imageState collects the userId,
 * picked image path and checked name that submit sends to editUserInfo. Alerts are queued in
 * uiState.errorQueue and removed one at a time on DismissAlert, while a successful save emits
 * Dismiss on sharedEvents.
 */
package com.io.startrip.user.ui.mypage.edit

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.StringResources
import app.zenlelor.result.Alert
import app.zenlelor.result.ProgressState
import app.zenlelor.result.Queue
import app.zenlelor.result.ViewState
import app.permission.PermissionStatus
import com.celpin.io.Celpin.R
import app.user.CheckUniqueNameResponse
import app.user.EditUserInfoEntry
import app.user.interactors.CheckUniqueName
import app.user.interactors.EditUserInfo
import app.user.interactors.GetCachedUser
import editscreen.EditUserInfoState
import editscreen.ProfileAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import signup.ValidationResult
import java.util.regex.Pattern

class EditUserInfoViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val checkUniqueName: CheckUniqueName,
    private val resourceProvider: StringResources,
    private val getAuth: GetCachedUser,
    private val editUserInfo: EditUserInfo,
) : ViewModel() {

    /**
     * Pending debounced name check, replaced on every name change so at most one check stays live.
     */
    private var updateJob: Job? = null
    /**
     * Entry that submit sends. Its name stays "" when the name equals prevName; otherwise it is
     * taken from the uniqueness response, so it is filled only after a check has finished.
     */
    private val imageState = mutableStateOf(EditUserInfoEntry())
    private val events = MutableSharedFlow<Effect>()
    /**
     * Allows only ASCII letters, digits, '-', '_' and the listed Hangul ranges, with no spaces;
     * the length is checked separately in onNameChanged.
     */
    private val namePattern: Pattern =
        Pattern.compile("^[-_a-zA-Z0-9ㄱ-ㅎㅏ-ㅣ가-힣ㆍ]+$")

    /**
     * Built on a MutableSharedFlow with no replay, so an effect reaches only collectors active
     * when it is emitted.
     */
    val sharedEvents: SharedFlow<Effect> = events.asSharedFlow()
    val uiState: MutableState<EditUserInfoState> = mutableStateOf(EditUserInfoState())

    init {
        // This title string is also the first argument that submit passes to editUserInfo.
        uiState.value = uiState.value.copy(title = resourceProvider.getString(R.string.txt_accept))
        // Each emitted user resets the form fields and reruns the name check on the stored name.
        // Since that name equals prevName, the check ends as Valid without calling
        // checkUniqueName.
        getAuth.getUserFlow().onEach {
            uiState.value = uiState.value.copy(
                registerType = it.registerType,
                isEmailRegisteredUser = it.registerType == "email",
                prevName = it.name,
                email = it.email,
                imagePath = it.imagePath
            )
            imageState.value = imageState.value.copy(userId = it.userId)
            onNameChanged(it.name)
        }.launchIn(viewModelScope)
    }

    /**
     * One-time events for the screen; submit emits Dismiss when the save returns non-null data.
     */
    sealed class Effect {
        data class Notice(val message: String) : Effect()
        object Dismiss : Effect()
    }

    /**
     * Single entry point from the screen; each ProfileAction maps to one private handler, and
     * DismissAlert removes the front queued alert.
     */
    fun onEvent(action: ProfileAction) {
        when (action) {
            is ProfileAction.DismissAlert ->
                retryPendingRequest()

            is ProfileAction.ChangeName ->
                onNameChanged(action.text)

            is ProfileAction.PickImage ->
                onImageSelected(action.image)

            is ProfileAction.Save ->
                submit()

            is ProfileAction.UpdatePermissionStatus ->
                applyValidationResult(action.status)

            is ProfileAction.DismissPermissionRationaleDialog ->
                clearError()

            is ProfileAction.DismissPermissionDeniedDialog ->
                clearDialog()
        }
    }

    /**
     * Appends the alert to the current queue in place, stores an empty Queue, then puts the
     * mutated queue back, so each assignment differs from the value before it; progress is hidden
     * in the same step.
     */
    private fun showDialog(alert: Alert) = uiState.value.errorQueue.let {
        it.add(alert)
        uiState.value = uiState.value.copy(
            progressState = ProgressState.Hidden,
            errorQueue = Queue(listOf())
        )
        uiState.value = uiState.value.copy(errorQueue = it)
    }

    /**
     * Rationale and Denied each raise their own dialog flag without clearing the other or setting
     * isImagePermissionAllowed; only Granted sets allowed and hides both dialogs.
     */
    private fun applyValidationResult(status: PermissionStatus) {
        when (status) {
            is PermissionStatus.ShouldShowRationale -> {
                uiState.value = uiState.value.copy(showsImagePermissionRequestDialog = true)
            }

            is PermissionStatus.Denied -> {
                uiState.value = uiState.value.copy(showsImagePermissionDeniedDialog = true)
            }

            is PermissionStatus.Granted -> {
                uiState.value = uiState.value.copy(
                    isImagePermissionAllowed = true,
                    showsImagePermissionRequestDialog = false,
                    showsImagePermissionDeniedDialog = false
                )
            }
        }
    }

    /**
     * Removes the front alert from errorQueue using the same empty-then-restore pair as
     * showDialog; an exception from remove is printed and uiState is left unchanged.
     */
    private fun retryPendingRequest() {
        try {
            uiState.value.errorQueue.let {
                it.remove()
                uiState.value = uiState.value.copy(errorQueue = Queue(listOf()))
                uiState.value = uiState.value.copy(errorQueue = it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The URI string goes to uiState for display and to imageState for the next submit.
     */
    private fun onImageSelected(uri: Uri) {
        uiState.value = uiState.value.copy(
            imagePath = uri.toString()
        )
        imageState.value = imageState.value.copy(
            imagePath = uri.toString()
        )
    }

    /**
     * A blank message is replaced by the edit-completion text; submit calls this with "" when the
     * save returns null data.
     */
    private fun showMessage(message: String) {
        val title = resourceProvider.getString(R.string.txt_accept)
        val text =
            if (message.isBlank())
                resourceProvider.getString(R.string.user_information_edit_completion)
            else
                message

        dispatchMessage(Alert.Dialog(title, text, Alert.Code.Success))
    }

    private fun dispatchMessage(uiComponent: Alert) {
        // Only alerts other than None are queued through showDialog; a None alert shows nothing.
        when (uiComponent) {
            is Alert.None -> {
                uiComponent.from
                uiComponent.message
            }
            else -> {
                showDialog(uiComponent)
            }
        }
    }

    private fun <T> dispatchResult(ui: ViewState.Ui<T>) =
        dispatchMessage(ui.uiComponent)

    private fun onNameChanged(name: String) {
        // The name is trimmed first, so "  abc " is stored and checked as "abc".
        name.trim().also { text ->
            uiState.value = uiState.value.copy(name = text)
            updateJob?.cancel()
            // Each keystroke cancels the pending validation, so only a name left unchanged for 500
            // ms is checked. The uniqueness lookup below is collected in updateJob's scope, so
            // cancelling updateJob also stops a lookup already started.
            updateJob = viewModelScope.launch {
                // Debounce before validating the typed name
                delay(500)
                // An unchanged name is accepted without a server call and clears imageState.name,
                // so submit then sends an empty name.
                if (text == uiState.value.prevName) {
                    uiState.value = uiState.value.copy(
                        nameValidation = ValidationResult.Valid(
                            resourceProvider.getString(
                                R.string.my_page_user_info_nick_name_modify_available
                            )
                        )
                    )
                    imageState.value = imageState.value.copy(name = "")
                    return@launch
                }
                when {
                    // For example "ab" (2 characters) or "ab cd" (contains a space) gets the guide
                    // message; a name of 3 to 20 allowed characters goes to the server.
                    text.length !in 3..20 || !namePattern.matcher(text).matches() ->
                        uiState.value = uiState.value.copy(
                            nameValidation = ValidationResult.Invalid(
                                resourceProvider.getString(R.string.my_page_user_info_nick_name_modify_guide)
                            ))
                    else -> {
                        checkUniqueName.execute(text).onEach { result ->
                            when (result) {
                                is ViewState.Data<*> -> {
                                    // Cast to a nullable response; a null payload becomes Invalid
                                    // with the invalid-params message in toNameStatus.
                                    val data = result.data as CheckUniqueNameResponse?
                                    val nameStatus = toNameStatus(data)
                                    imageState.value = imageState.value.copy(name = data?.name ?: "")
                                    uiState.value = uiState.value.copy(nameValidation = nameStatus)
                                }

                                else -> {}
                            }
                        }.launchIn(this)
                    }
                }
            }
        }
    }

    /**
     * Null gives invalid params, isExist true gives unavailable and any other response gives
     * available.
     */
    private fun toNameStatus(response: CheckUniqueNameResponse?): ValidationResult =
        when (response) {
            null -> ValidationResult.Invalid(
                resourceProvider.getString(R.string.txt_error_invalid_params)
            )
            else -> when {
                response.isExist -> ValidationResult.Invalid(
                    resourceProvider.getString(
                        R.string.my_page_user_info_nick_name_modify_unavailable
                    )
                )
                else -> ValidationResult.Valid(
                    resourceProvider.getString(
                        R.string.my_page_user_info_nick_name_modify_available
                    )
                )
            }
        }

    private fun submit() {
        // Each call starts a new collection in viewModelScope. Loading results drive the progress
        // bar, null data shows the completion dialog, non-null data emits Dismiss and Ui results
        // queue their alert.
        editUserInfo.execute(uiState.value.title, imageState.value)
            .onEach { result ->
                when (result) {
                    is ViewState.Loading<*> ->
                        uiState.value = uiState.value.copy(progressState = result.progressBarState)
                    is ViewState.Data<*> -> {
                        when (result.data) {
                            null -> showMessage("")
                            else -> events.emit(Effect.Dismiss)
                        }
                    }
                    is ViewState.Ui<*> ->
                        dispatchResult(result)
                    else -> Unit
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Hides only the denied dialog; the rationale dialog flag is cleared by clearError.
     */
    private fun clearDialog() {
        uiState.value = uiState.value.copy(showsImagePermissionDeniedDialog = false)
    }

    /**
     * Handles DismissPermissionRationaleDialog by hiding only the request dialog.
     */
    private fun clearError() {
        uiState.value = uiState.value.copy(showsImagePermissionRequestDialog = false)
    }
}
