/*
 * Wraps a location search from ZenleLorService in a cold Flow of view states: first a loading
 * indicator, then the returned documents, with errorUI shown on any failure and the indicator
 * hidden last.
 */
package zenlelor.interactors

import app.zenlelor.result.Alert
import app.zenlelor.result.ProgressState
import app.zenlelor.result.ViewState
import app.garlavan.ZenleLorLocation
import app.privivan.ZenleLorService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SearchZenleLorLocations(private val service: ZenleLorService) {
	fun execute(
		query: String,
		categoryGroupCode: String = "",
		apiKey: String = "",
		errorUI: Alert = networkError
	): Flow<ViewState<List<ZenleLorLocation>>> = flow {
		try {
			emit(ViewState.Loading(ProgressState.Indeterminate))

			// A failed lookup still emits an (empty) result after showing the error.
			val data = try {
				service.searchLocations(query, categoryGroupCode, apiKey).documents
			} catch (e: Exception) {
				e.printStackTrace()
				emit(ViewState.Ui(errorUI))
				emptyList()
			}

			emit(ViewState.Data(data))
		} catch (e: Exception) {
			e.printStackTrace()
			emit(ViewState.Ui(errorUI))
		} finally {
			// This runs on every exit path, so the indicator is hidden after data, after an error,
			// or after both.
			emit(ViewState.Loading(ProgressState.Hidden))
		}
	}
}
