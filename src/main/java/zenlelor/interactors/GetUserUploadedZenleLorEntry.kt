/*
 * Fetches one user-uploaded entry from ZenleLorService as a cold Flow. It emits an indeterminate
 * loading state, then the entry or the caller-supplied alert, and finally a hidden-progress state.
 */
package zenlelor.interactors

import app.zenlelor.result.Alert
import app.zenlelor.result.ProgressState
import app.zenlelor.result.ViewState
import app.garlavan.ZenleLorEntry
import app.privivan.ZenleLorService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetUserUploadedZenleLorEntry(private val service: ZenleLorService) {


    /**
     * Nothing runs until the flow is collected, and each collection repeats the service call.
     */
    fun execute(id: Int, language: String, userId: String, token: String, errorUI: Alert): Flow<ViewState<ZenleLorEntry>> = flow {
        try {
            emit(ViewState.Loading(ProgressState.Indeterminate))

            // getUserUploadedZenleLorEntry takes token before userId, the reverse of this method's parameter order.
            val zenleLorEntry = service.getUserUploadedZenleLorEntry(id, token, userId,language)

            emit(ViewState.Data(zenleLorEntry))
        } catch (e: Exception) {
            // Any exception from the service call is logged and turned into the supplied alert, so
            // it does not reach the collector.
            e.printStackTrace()
            emit(ViewState.Ui(errorUI))
        } finally {
            emit(ViewState.Loading(ProgressState.Hidden))
        }
    }
}
