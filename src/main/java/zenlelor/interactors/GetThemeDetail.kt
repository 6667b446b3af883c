/*
 * Wraps one theme-detail fetch from ZenleLorService in a cold Flow of ViewState values. It emits
 * an indeterminate loading state, then either the fetched detail or the caller's alert, and a
 * hidden-progress state last.
 */
package zenlelor.interactors

import app.zenlelor.result.Alert
import app.zenlelor.result.ProgressState
import app.zenlelor.result.ViewState
import app.garlavan.ThemeDetail
import app.privivan.ZenleLorService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetThemeDetail(private val service: ZenleLorService) {


    fun execute(id: Int, language: String, errorUI: Alert): Flow<ViewState<ThemeDetail>> = flow {
        try {
            emit(ViewState.Loading(ProgressState.Indeterminate))

            val themeDetail = service.getThemeDetail(id,language)

            emit(ViewState.Data(themeDetail))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ViewState.Ui(errorUI))
        } finally {
            // Runs after both success and failure, so progress is cleared after the data or the
            // alert.
            emit(ViewState.Loading(ProgressState.Hidden))
        }
    }
}
