/*
 * Signs a user in through the user service and reports progress and outcome as a flow of view
 * states. The flow shows a spinner, hides it after the call, then emits either an error dialog or
 * the sign-in response. On success, the response's account fields, token, expiry time and session
 * id are stored in the session store before the data is emitted. Collectors therefore see a stored
 * session by the time the data arrives.
 */
package app.user.interactors

import app.core.StringResources
import app.zenlelor.result.Alert
import app.zenlelor.result.ProgressState
import app.zenlelor.result.ViewState
import app.network.SessionService
import app.network.UserService
import app.user.ResponseError
import app.user.SignInEntry
import app.user.SignInResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SignInInteractor(
    private val service: UserService,
    private val store: SessionService,
    private val resourceProvider: StringResources,
) {
    fun execute(
        entry: SignInEntry,
        title: String,
        errorMessages: (String?) -> Int,
    ): Flow<ViewState<SignInResponse?>> = flow {
        emit(ViewState.Loading(ProgressState.Indeterminate))
        val response: Result<SignInResponse> = service.signIn(entry)
        emit(ViewState.Loading(ProgressState.Hidden))
        // A failure becomes a dialog and emits no data state. The caller's mapping turns the
        // ResponseError status, or null for any other exception, into a string resource id.
        if (response.isFailure) {
            val error = response.exceptionOrNull() as? ResponseError
            val resId = errorMessages(error?.status)
            val alert = Alert.Dialog(
                title,
                resourceProvider.getString(resId),
                Alert.Code.Success,
            )
            emit(ViewState.Ui(alert))
        } else {
            // Named arguments skip the parameter after email, which is the image path in
            // SetAuthInteractor's call.
            response.getOrNull()?.let {
                // The image path is left to the store's default.
                store.setAuth(
                    it.id,
                    it.name,
                    it.email,
                    gender = it.gender,
                    registerType = it.registerType,
                    createdAt = it.createdAt.time,
                    isMarketingAgreed = it.isMarketingAgreed,
                    token = it.userToken,
                    tokenExpireAt = it.tokenExpireAt.time,
                    sessionId = it.sessionId,
                )
            }
            emit(ViewState.Data(response.getOrNull()))
        }
    }
}
