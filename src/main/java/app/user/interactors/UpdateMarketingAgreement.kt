/*
 * Updates the user's marketing-consent flag as a Flow of view states, first making sure the
 * session token is fresh. Token renewal runs inside the loading phase; if it fails, the loader is
 * hidden and the renewal's failure Ui is emitted in place of the request. Otherwise the current
 * user is read from the store again, so the request uses any renewed token. The stored flag is
 * then updated from the server response.
 */
package app.user.interactors

import app.zenlelor.result.Alert
import app.zenlelor.result.ProgressState
import app.zenlelor.result.ViewState
import app.zenlelor.result.ViewState.Data
import app.zenlelor.result.ViewState.Loading
import app.zenlelor.result.ViewState.Ui
import app.network.SessionService
import app.network.UserService
import app.user.MarketingAgreementResponse
import app.user.ResponseError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateMarketingAgreement(
    private val service: UserService,
    private val store: SessionService,
    private val renewToken: RenewTokenInteractor,
    private val errorMessages: (String?) -> String
) {
    fun execute(
        title: String,
        agreed: Boolean
    ): Flow<ViewState<MarketingAgreementResponse>> = flow {
        emit(Loading(ProgressState.Indeterminate))
        val renewFailure = renewToken.execute<MarketingAgreementResponse>(title)
        if (renewFailure != null) {
            emit(Loading(ProgressState.Hidden))
            emit(renewFailure)
            return@flow
        }
        val existing = store.getCurrentUser()
        val user = service.updateMarketingAgreement(existing.userId, existing.token, agreed)
        emit(Loading(ProgressState.Hidden))

        when {
            user.isFailure -> {
                val error = user.exceptionOrNull() as? ResponseError
                emit(Ui(Alert.Dialog(title, errorMessages(error?.status), Alert.Code.Failure)))
                return@flow
            }
            else -> {
                // A success with a null body or a null isAgreed stores true.
                store.setAuth(isMarketingAgreed = user.getOrNull()?.isAgreed ?: true)
                emit(Data(user.getOrNull()))
            }
        }
    }
}
