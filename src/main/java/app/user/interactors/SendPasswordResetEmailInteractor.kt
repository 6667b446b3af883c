/*
 * Requests a password reset email and emits one data state holding the response, or null if the
 * call failed. No loading or error states are emitted.
 */
package app.user.interactors

import app.zenlelor.result.ViewState
import app.network.UserService
import app.user.SendPasswordResetEmailResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SendPasswordResetEmailInteractor(
    private val service: UserService,
) {
    fun execute(email: String): Flow<ViewState<SendPasswordResetEmailResponse>> =
        flow {
        val response = service.sendPasswordResetEmail(email)
        emit(ViewState.Data(response.getOrNull()))
    }
}
