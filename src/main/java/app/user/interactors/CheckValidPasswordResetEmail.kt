/*
 * Checks whether an email can receive a password reset. An indeterminate loader is shown before
 * the service call and hidden after it, so it disappears on both outcomes. On success the response
 * is emitted as data. On failure the caller's errorMessages maps the error status to a string
 * resource, and that text is shown in an alert dialog with the given title.
 */
package app.user.interactors

import app.core.StringResources
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.network.UserService
import app.zenlelor.result.Alert
import app.zenlelor.result.ProgressState
import app.zenlelor.result.ViewState
import app.user.CheckValidPasswordResetEmailResponse
import app.user.ResponseError

class CheckValidPasswordResetEmail(
    private val service: UserService,
    private val resourceProvider: StringResources
) {
    fun execute(
        email: String,
        title: String,
        errorMessages: (String?) -> Int
    ): Flow<ViewState<CheckValidPasswordResetEmailResponse?>> = flow {
        emit(ViewState.Loading(ProgressState.Indeterminate))
        val result = service.checkValidPasswordResetEmail(email)
        emit(ViewState.Loading(ProgressState.Hidden))

        if (result.isSuccess) {
            emit(ViewState.Data(result.getOrNull()))
        } else {
            // The failure carries a status only when it is a ResponseError
            val errorResponse = result.exceptionOrNull() as? ResponseError
            // Any failure that is not a ResponseError passes null here, so errorMessages must
            // still return a usable resource id.
            val errorMessage = resourceProvider.getString(errorMessages(errorResponse?.status))

            emit(ViewState.Ui(
                Alert.Dialog(
                    title = title,
                    description = errorMessage,
                    code = Alert.Code.Success
                )
            ))
        }
    }
}
