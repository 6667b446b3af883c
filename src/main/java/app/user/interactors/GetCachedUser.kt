/*
 * Exposes the session store's user as a flow, plus a suspending read that returns its first
 * emission.
 */
package app.user.interactors

import app.network.SessionService
import app.user.Auth
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class GetCachedUser(
    private val store: SessionService
) {

    suspend fun getCurrentUser(): Auth {
        return getUserFlow().first()
    }

    fun getUserFlow(): Flow<Auth> {
        return store.userFlow
    }
}
