/*
 * Runs a profile edit as a flow of view states: it shows a spinner, lets token renewal end the
 * flow early, uploads the chosen image, then sends the edit and caches the returned profile. Each
 * exit path hides the spinner before its final state, and failures become dialogs whose text comes
 * from the injected errorMessages lookup.
 */
package app.user.interactors

import app.zenlelor.result.Alert
import app.zenlelor.result.ProgressState
import app.zenlelor.result.ViewState
import app.network.SessionService
import app.network.UserService
import app.user.EditUserInfoEntry
import app.user.EditUserInfoResponse
import app.user.ResponseError
import com.io.startrip.core.service.FileUploadService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class EditUserInfo(
    private val service: UserService,
    private val store: SessionService,
    private val renewToken: RenewTokenInteractor,
    private val fileUploadService: FileUploadService,
    private val errorMessages: (String?) -> String,
) {
    fun execute(
        title: String,
        entry: EditUserInfoEntry
    ): Flow<ViewState<EditUserInfoResponse>> = flow {
        emit(ViewState.Loading(ProgressState.Indeterminate))

        // Renew token
        val renew = renewToken.execute<EditUserInfoResponse>(title)
        // A non-null renewal result is already a finished state for the caller, so it is passed
        // through and no upload or edit is attempted.
        if (renew != null) {
            emit(ViewState.Loading(ProgressState.Hidden))
            emit(renew)
            return@flow
        }

        val user = store.getCurrentUser()
        // The upload runs before the edit so that its returned url can go into the edit request.
        val uploadResult = fileUploadService.uploadImage(user.token, entry.imagePath)
        // Only a failure whose message is exactly ERROR_UPLOAD_FAILED stops the flow; any other
        // upload failure falls through with an empty image path.
        if (uploadResult
                .exceptionOrNull()
                ?.message == "ERROR_UPLOAD_FAILED"
        ) {
            emit(ViewState.Loading(ProgressState.Hidden))
            emit(createErrorResult(title, Throwable("USER_UPLOAD_IMAGE_FAILED")))
            return@flow
        }

        val userImagePath = uploadResult.getOrNull()?.url ?: ""

        // The name is sent as an empty string when it matches the cached name, so "Ann" cached and
        // "Ann" entered sends "", while "Anna" is sent unchanged.
        val editResult = service.editUserInfo(
            entry = entry.copy(
                name = if (user.name == entry.name) "" else entry.name,
                imagePath = if (userImagePath.isBlank()) "" else userImagePath,
            ),
            token = user.token,
        )
        // Hidden is emitted before the success check so both outcomes clear the progress
        // indicator.
        emit(ViewState.Loading(ProgressState.Hidden))
        if (!editResult.isSuccess) {
            emit(createErrorResult(title, editResult.exceptionOrNull()))
            return@flow
        }
        // A null body still reaches setAuth, with every field stored as an empty string, and
        // Data(null) is emitted.
        editResult.getOrNull().let { auth ->
            store.setAuth(
                userId = auth?.userId ?: "",
                name = auth?.name ?: "",
                imagePath = auth?.imagePath ?: "",
            )
            emit(ViewState.Data(auth))
        }
    }

    /**
     * Any throwable that is not a ResponseError, and null, gives errorMessages a null status.
     */
    private fun createErrorResult(title: String, error: Throwable?): ViewState.Ui<EditUserInfoResponse> {
        val errorResponse = error as? ResponseError
        return ViewState.Ui(Alert.Dialog(title, errorMessages(errorResponse?.status), Alert.Code.Success))
    }
}
