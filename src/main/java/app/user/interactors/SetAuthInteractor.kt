/*
 * Copies an Auth's fields into the session store in one suspend call, passing the creation and
 * token expiry dates as their time values.
 */
package app.user.interactors

import app.network.SessionService
import app.user.Auth

class SetAuthInteractor(
    private val store: SessionService,
) {
    suspend fun execute(auth: Auth) {
        store.setAuth(
            auth.userId,
            auth.name,
            auth.email,
            auth.imagePath,
            auth.gender,
            auth.registerType,
            auth.createdAt.time,
            auth.isMarketingAgreed,
            auth.token,
            auth.tokenExpireAt.time,
            auth.sessionId,
        )
    }
}
