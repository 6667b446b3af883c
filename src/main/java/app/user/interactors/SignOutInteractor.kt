/*
 * Clears the stored session between a shown and a hidden spinner state. It then emits one empty
 * data state so the caller knows sign-out finished.
 */
package app.user.interactors

import app.zenlelor.result.ProgressState
import app.zenlelor.result.ViewState
import app.network.SessionService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SignOutInteractor(
    private val store: SessionService,
) {
    fun execute(): Flow<ViewState<Unit?>> = flow {
        emit(ViewState.Loading(ProgressState.Indeterminate))


        store.clearSession()


        emit(ViewState.Loading(ProgressState.Hidden))
        emit(ViewState.Data())
    }
}
