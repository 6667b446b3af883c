/*
 * Asks the user service whether a name is still free and emits the answer once as ViewState.Data.
 */
package app.user.interactors

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.network.UserService
import app.zenlelor.result.ViewState
import app.user.CheckUniqueNameResponse

class CheckUniqueName(
    private val service: UserService
) {
    fun execute(name: String): Flow<ViewState<CheckUniqueNameResponse?>> = flow {
        service.checkUniqueName(name).onSuccess {
            emit(ViewState.Data(it))
        }.onFailure {
            // A failure gives null data rather than an error state.
            emit(ViewState.Data(null))
        }
    }
}
