/*
 * Checks the user's current password against the server and reports progress and outcome as a flow
 * of view states. execute first asks RenewTokenInteractor to renew the token. It then sends the
 * entry with the stored user's token and emits either an alert dialog or the returned data.
 */
package app.user.interactors

import app.zenlelor.result.Alert
import app.zenlelor.result.ProgressState
import app.zenlelor.result.ViewState
import app.network.SessionService
import app.network.UserService
import app.user.CurrentPasswordVerification
import app.user.ResponseError
import app.user.VerifyCurrentPasswordEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VerifyCurrentPassword(
    private val service: UserService,
    private val store: SessionService,
    private val renewToken: RenewTokenInteractor,
    private val errorMessages: (String?) -> String
) {
    fun execute(title: String, entry: VerifyCurrentPasswordEntry): Flow<ViewState<CurrentPasswordVerification>> = flow {
        emit(ViewState.Loading(ProgressState.Indeterminate))
        // A non-null result means the token renewal failed and carries the UI state to show
        val ui = renewToken.execute<CurrentPasswordVerification>(title)
        // When renewal fails, the spinner is hidden before the returned state and the verification
        // call is never made.
        if (ui != null) {
            emit(ViewState.Loading(ProgressState.Hidden))
            emit(ui)
            return@flow
        }
        val auth = store.getCurrentUser()
        val result = service.verifyCurrentPassword(entry, auth.token)
        emit(ViewState.Loading(ProgressState.Hidden))
        if (result.isFailure) {
            // A failure that is not a ResponseError gives a null status, which is still passed to
            // errorMessages.
            val m = result.exceptionOrNull() as? ResponseError
            emit(
                ViewState.Ui(
                    Alert.Dialog(
                        title,
                        errorMessages(m?.status), Alert.Code.Success
                    )
                )
            )
            return@flow
        }
        emit(ViewState.Data(result.getOrNull()))
    }
}
