/*
 * Loads one item's detail as a flow of view states: a spinner first, then either the token-renewal
 * state for authenticated users or the service result, followed by an alert dialog if the request
 * fails. The alert text comes from errorMessages applied to the ResponseError status, or to null
 * when the failure is any other exception type.
 */
package zenlelor.interactors

import app.zenlelor.result.Alert
import app.zenlelor.result.ProgressState
import app.zenlelor.result.ViewState
import app.garlavan.EventDetail
import app.garlavan.ResponseError
import app.privivan.ZenleLorService
import app.user.interactors.GetCachedSettings
import app.user.interactors.GetCachedUser
import app.user.interactors.RenewTokenInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetZenleLorDetail(
    private val service: ZenleLorService,
    private val getAuth: GetCachedUser,
    private val getCurrentLanguage: GetCachedSettings,
    private val renewToken: RenewTokenInteractor,
    private val errorMessages: (String?) -> String
) {
    fun execute(title: String, id: Int): Flow<ViewState<EventDetail>> =
        flow {
            emit(ViewState.Loading(ProgressState.Indeterminate))
            val auth = getAuth.getCurrentUser()
            // A non-null state from the token renewal replaces the detail request
            if (auth.isAuthenticated())
                renewToken.execute<EventDetail>(title)?.let {
                    // Hide the spinner before the renewal state so the Indeterminate emitted above is
                    // also closed on this early exit.
                    emit(ViewState.Loading(ProgressState.Hidden))
                    emit(it)
                    return@flow
                }
            val language = getCurrentLanguage.getCurrentSettings()
            // Reached when renewal returned null or the user is not authenticated; it sends the
            // cached user id and the cached language code.
            val result = service.getZenleLorDetail(id, auth.userId, language.code)
            emit(ViewState.Loading(ProgressState.Hidden))
            // Emitted on failure as well, so collectors get null data before the alert.
            emit(ViewState.Data(result.getOrNull()))
            if (result.isFailure) {
                val error = (result.exceptionOrNull() as? ResponseError)
                emit(ViewState.Ui(Alert.Dialog(title, errorMessages(error?.status), Alert.Code.Success)))
            }
        }
}
