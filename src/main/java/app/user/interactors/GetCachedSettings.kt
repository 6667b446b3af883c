/*
 * Exposes the session store's language state as a flow, with a suspending read that returns the
 * flow's first value.
 */
package app.user.interactors

import app.network.SessionService
import app.user.Language
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class GetCachedSettings(
    private val store: SessionService
) {

    suspend fun getCurrentSettings(): Language {
        return getSettingsFlow().first()
    }

    fun getSettingsFlow(): Flow<Language> {
        return store.stateFlow
    }
}
