/*
 * Makes sure the stored session token is usable: when its expiry has passed, it asks the user
 * service for a new token and saves the renewed credentials through SetAuthInteractor, or clears
 * the session and builds an alert state on failure.
 */
package app.user.interactors

import app.network.SessionService
import app.network.UserService
import app.user.ResponseError
import app.zenlelor.result.Alert
import app.zenlelor.result.ViewState.Ui
import java.util.Date

class RenewTokenInteractor(
    private val service: UserService,
    private val store: SessionService,
    private val setAuth: SetAuthInteractor,
    private val errorMessages: (String?) -> String
) {
    private fun <T> toFailure(title: String, e: Throwable?): Ui<T> {
        val error = e as? ResponseError
        return Ui(Alert.Dialog(title, errorMessages(error?.status), Alert.Code.Success))
    }

    // null means the token was already valid or successfully renewed;
    // a non-null Ui is the failure state the caller should return upward.
    suspend fun <T> execute(title: String): Ui<T>? {
        val existing = store.getCurrentUser()
        // An expiry equal to the current instant counts as expired and triggers renewal.
        if (existing.tokenExpireAt > Date()) return null

        val renewResult = service.renewToken(existing.userId, existing.token)
        val renewed = renewResult.getOrNull()
        // A success that carries null also falls through, clearing the session with no exception
        // to map.
        if (renewResult.isSuccess && renewed != null) {
            setAuth.execute(
                existing.copy(
                    userId = renewed.id,
                    token = renewed.userToken,
                    tokenExpireAt = renewed.tokenExpireAt,
                    sessionId = renewed.sessionId
                )
            )
            return null
        }

        store.clearSession()
        return toFailure(title, renewResult.exceptionOrNull())
    }
}
