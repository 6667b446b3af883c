/*
 * Wraps the service's delete call in a cold Flow of view states: a loading indicator first, then
 * either the response data or an alert, and finally a state hiding the indicator.
 */
package zenlelor.interactors

import app.zenlelor.result.Alert
import app.zenlelor.result.ProgressState
import app.zenlelor.result.ViewState
import app.garlavan.ZenleLorEntry
import app.privivan.ZenleLorService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeleteZenleLor(private val service: ZenleLorService) {
    fun execute(
        headerParamZenleLorEntryParam: Int,
        userToken: String,
        errorUI: Alert = networkError,
    ): Flow<ViewState<ZenleLorEntry.Response>> = flow {
        emit(ViewState.Loading(ProgressState.Indeterminate))
        try {
            val data = service.deleteZenleLor(headerParamZenleLorEntryParam, userToken)
            emit(ViewState.Data(data))
        }
        catch (ex: Exception) {
            ex.printStackTrace()
            emit(ViewState.Ui(errorUI))
        }
        finally {
            // Runs after both the data branch and the alert branch, so collectors see the
            // indicator hidden either way; the caught exception is not rethrown.
            emit(ViewState.Loading(ProgressState.Hidden))
        }
    }
}
