/*
 * Runs a sign-up request as a cold Flow of view states: an indeterminate loading state, then a
 * hidden one, then either an alert dialog or the response data. On success, the returned user is
 * written into the session store before Data is emitted, so collectors see the session already
 * populated. The error text is a resource id chosen from the error status and resolved through
 * StringResources.
 */
package app.user.interactors

import app.core.StringResources
import app.zenlelor.result.Alert
import app.zenlelor.result.ProgressState
import app.zenlelor.result.ViewState
import app.zenlelor.result.ViewState.Data
import app.zenlelor.result.ViewState.Loading
import app.zenlelor.result.ViewState.Ui
import app.network.SessionService
import app.network.UserService
import app.user.ResponseError
import app.user.SignUpEntry
import app.user.SignUpResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SignUpInteractor(
    private val service: UserService,
    private val store: SessionService,
    private val resourceProvider: StringResources
) {

    fun execute(
        entry: SignUpEntry,
        title: String,
        errorMessages: (String?) -> Int
    ): Flow<ViewState<SignUpResponse>> = flow {
        emit(Loading(ProgressState.Indeterminate))
        val userResult = service.signUp(entry)
        emit(Loading(ProgressState.Hidden))
        when {
            userResult.isFailure -> {
                // A failure that is not a ResponseError gives errorMessages a null status.
                val error = userResult.exceptionOrNull() as? ResponseError
                val type = Alert.Dialog(
                    title,
                    resourceProvider.getString(errorMessages(error?.status)),
                    Alert.Code.Success
                )
                emit(Ui<SignUpResponse>(type))
            }
            else -> {
                // A successful but null body skips storing auth, yet Data holding null is still
                // emitted.
                userResult.getOrNull()?.let {
                    store.setAuth(
                        it.id, it.name, it.email, "", it.gender, it.registerType,
                        it.createdAt.time, it.isMarketingAgreed, it.userToken, 0, it.sessionId)
                }
                emit(Data(userResult.getOrNull()))
            }
        }
    }
}
