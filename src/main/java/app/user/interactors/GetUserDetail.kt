/*
 * Loads the signed-in user's profile as a flow of view states and refreshes the cached session
 * from it. It shows a spinner, lets token renewal end the flow early, and fetches the detail with
 * the cached id and token. It then either clears the session and shows a dialog, or writes the
 * profile back to the store.
 */
package app.user.interactors

import app.zenlelor.result.Alert
import app.zenlelor.result.ProgressState
import app.zenlelor.result.ViewState
import app.network.SessionService
import app.network.UserService
import app.user.GetUserDetailResponse
import app.user.ResponseError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetUserDetail(
    private val service: UserService,
    private val store: SessionService,
    private val renewToken: RenewTokenInteractor,
    private val errorMessages: (String?) -> String,
) {
    fun execute(title: String): Flow<ViewState<GetUserDetailResponse>> = flow {
        emit(ViewState.Loading(ProgressState.Indeterminate))

        // Renew token
        val renew = renewToken.execute<GetUserDetailResponse>(title)
        // A renewal result ends the flow after the spinner is hidden.
        if (renew != null) {
            emit(ViewState.Loading(ProgressState.Hidden))
            emit(renew)
            return@flow
        }

        val user = store.getCurrentUser()
        val signInResult = service.getUserDetail(user.userId, user.token)
        emit(ViewState.Loading(ProgressState.Hidden))
        // Data is emitted before the success check, so on failure observers receive Data(null)
        // ahead of the dialog.
        emit(ViewState.Data(signInResult.getOrNull()))
        if (!signInResult.isSuccess) {
            // On any failure the session is cleared before the dialog is shown.
            store.clearSession()
            val responseError = signInResult.exceptionOrNull() as? ResponseError
            emit(ViewState.Ui(Alert.Dialog(title, errorMessages(responseError?.status), Alert.Code.Success)))
            return@flow
        }
        signInResult.getOrNull()?.let {
            // Profile fields come from the response, while token, expiry and session id are kept
            // from the cached user; both dates are stored through their time value.
            store.setAuth(
                userId = it.userId,
                name = it.name,
                email = it.email,
                gender = it.gender,
                registerType = it.registerType,
                createdAt = it.createdAt.time,
                isMarketingAgreed = it.isMarketingAgreed,
                token = user.token,
                tokenExpireAt = user.tokenExpireAt.time,
                sessionId = user.sessionId,
            )
        }
    }
}
