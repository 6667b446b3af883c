/*
 * Withdraws a user through the user service as a flow of view states: a spinner, then the result
 * data or an error alert, then the hidden spinner.
 */
package app.user.interactors

import app.zenlelor.result.Alert
import app.zenlelor.result.ProgressState
import app.zenlelor.result.ViewState
import app.network.UserService
import app.user.WithdrawResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WithdrawInteractor (
    private val service: UserService
) {

    private val defaultError = Alert.Dialog("Network error", "Network error, please retry later")

    fun withdraw(userId: String, token: String, errorUI: Alert = defaultError): Flow<ViewState<WithdrawResult>> = flow {
        emit(ViewState.Loading(ProgressState.Indeterminate))
        // Thrown exceptions and failed results both end in the same alert, by default a generic
        // network error dialog.
        val state: ViewState<WithdrawResult> = try {
            val result = service.withdraw(userId, token)
            // A failed call shows the error alert
            if(result.isSuccess) ViewState.Data(result.getOrNull()) else ViewState.Ui(errorUI)
        } catch (e: Exception) {
            e.printStackTrace()
            ViewState.Ui(errorUI)
        }
        emit(state)
        // Hidden comes after the outcome, so collectors get the data or alert while still loading.
        emit(ViewState.Loading(ProgressState.Hidden))
    }
}
