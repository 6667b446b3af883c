/*
 * Verifies a password reset code through the user service as a flow of view states: a spinner,
 * then the response data or a dialog alert chosen from the failure status.
 */
package app.user.interactors

import app.core.StringResources
import app.zenlelor.result.Alert
import app.zenlelor.result.ProgressState
import app.zenlelor.result.ViewState
import app.network.UserService
import app.user.ResponseError
import app.user.VerifyPasswordResetCodeEntry
import app.user.VerifyPasswordResetCodeResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VerifyResetCode(
    private val service: UserService,
    private val resourceProvider: StringResources
) {

    fun execute(
        entry: VerifyPasswordResetCodeEntry,
        title: String,
        errorMessages: (String?) -> Int
    ): Flow<ViewState<VerifyPasswordResetCodeResponse>> = flow {
        emit(ViewState.Loading(ProgressState.Indeterminate))
        val result = service.verifyPasswordResetCode(entry = entry)
        // The spinner is hidden before either outcome is emitted, so both paths see Hidden first.
        emit(ViewState.Loading(ProgressState.Hidden))
        if(result.isSuccess) {
            emit(ViewState.Data(result.getOrNull()))
        } else {
            val responseError = result.exceptionOrNull() as? ResponseError
            // A failure that is not a ResponseError passes a null status into the caller's
            // mapping.
            val messageId = errorMessages(responseError?.status)
            emit(ViewState.Ui(Alert.Dialog(title,
                resourceProvider.getString(messageId), Alert.Code.Success)))
        }
    }
}
