/*
 * Saves a language code to the session store, then emits one empty data state to signal
 * completion.
 */
package app.user.interactors

import app.zenlelor.result.ViewState
import app.network.SessionService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SetLanguageInteractor(
    private val store: SessionService,
) {
    fun execute(code: String): Flow<ViewState<Unit>> = flow {


        store.setLanguage(code)

        emit(ViewState.Data())
    }
}
