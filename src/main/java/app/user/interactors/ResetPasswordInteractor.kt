/*
 * Resets a password through the user service and reports the outcome as a flow of view states. The
 * flow shows a spinner, hides it once the call returns, then emits either an error dialog or the
 * response data. On success, the account and session fields from the response are written to the
 * session store before the data is emitted. Nothing runs until the flow is collected.
 */
package app.user.interactors

import app.core.StringResources
import app.zenlelor.result.Alert
import app.zenlelor.result.ProgressState
import app.zenlelor.result.ViewState
import app.network.SessionService
import app.network.UserService
import app.user.ResetPasswordEntry
import app.user.ResetPasswordResponse
import app.user.ResponseError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ResetPasswordInteractor(
    private val service: UserService,
    private val resourceProvider: StringResources,
    private val store: SessionService,
) {
    fun execute(
        entry: ResetPasswordEntry,
        title: String,
        errorMessages: (String?) -> Int,
    ): Flow<ViewState<ResetPasswordResponse?>> = flow {
        emit(ViewState.Loading(ProgressState.Indeterminate))
        val response: Result<ResetPasswordResponse> = service.resetPassword(entry)
        emit(ViewState.Loading(ProgressState.Hidden))
        // The dialog text comes from the caller's mapping function. It is given the failure's
        // status, or null when the exception is not a ResponseError, and returns a string resource
        // id.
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
            response.getOrNull()?.let {
                // The token expiry is left to the store's default.
                store.setAuth(
                    it.userId,
                    it.name,
                    it.email,
                    it.imagePath,
                    it.gender,
                    it.registerType,
                    it.createdAt.time,
                    it.isMarketingAgreed,
                    it.userToken,
                    sessionId = it.sessionId,
                )
            }
            emit(ViewState.Data(response.getOrNull()))
        }
    }
}
