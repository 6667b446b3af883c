/*
 * Saves a ZenleLor entry as a flow of view states: a loading indicator, then the service's
 * response or the given error alert, then a hidden indicator, which the finally step emits on
 * success and failure alike. A nonzero eventId updates the entry with that id, while zero creates
 * a new one.
 */
package zenlelor.interactors

import app.garlavan.ZenleLorEntry
import app.privivan.ZenleLorService
import kotlinx.coroutines.flow.flow
import app.zenlelor.result.Alert
import app.zenlelor.result.ProgressState
import app.zenlelor.result.ViewState

class UpsertZenleLorUseCase(private val service: ZenleLorService) {
    operator fun invoke(entry: ZenleLorEntry, errorUI: Alert) = flow {
        emit(ViewState.Loading(ProgressState.Indeterminate))
        try {
            val response = if (entry.eventId != 0) {
                service.updateZenleLor(entry.eventId, entry)
            } else {
                service.createZenleLor(entry)
            }
            emit(ViewState.Data(response))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ViewState.Ui(errorUI))
        } finally {
            emit(ViewState.Loading(ProgressState.Hidden))
        }
    }
}
