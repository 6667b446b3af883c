/*
 * Fetches every map item for a filter in one request and reports progress, data and errors as view
 * states. The inner catch turns a failed service call into the error UI plus an empty list, so
 * Data is still emitted. The outer catch and finally block wrap the whole sequence, and the
 * spinner is hidden after either success or error.
 */
package zenlelor.interactors

import app.zenlelor.result.Alert
import app.zenlelor.result.ProgressState
import app.zenlelor.result.ViewState
import app.garlavan.ZenleLor
import app.garlavan.ZenleLorFilter
import app.privivan.ZenleLorService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetZenleLorMapItems(private val service: ZenleLorService) {
    fun execute(filter: ZenleLorFilter, errorUI: Alert): Flow<ViewState<List<ZenleLor>>> =
        flow {
            try {
                emit(ViewState.Loading(ProgressState.Indeterminate))
                val items = try {
                    // Filter lists are passed as mutable copies, and start and end are passed as
                    // their time values.
                    service.getZenleLorMapItems(
                        filter.language,
                        filter.userId,
                        filter.region,
                        filter.districtCodes.toMutableList(),
                        filter.start.time,
                        filter.end.time,
                        filter.type,
                        filter.like,
                        filter.themeId,
                        filter.celebrities.toMutableList()
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    emit(ViewState.Ui(errorUI))
                    listOf<ZenleLor>()
                }
                emit(ViewState.Data(items))
            } catch (ex: Exception) {
                ex.printStackTrace()
                emit(ViewState.Ui(errorUI))
            } finally {
                emit(ViewState.Loading(ProgressState.Hidden))
            }
        }
}
