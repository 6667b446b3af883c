/*
 * Screen state: loading with a progress display, optional data, or an alert to show.
 */
package app.zenlelor.result

sealed class ViewState <out T> {
    data class Loading<T>(val progressBarState: ProgressState = ProgressState.Hidden) : ViewState<T>()
    data class Data<T>(val data: T? = null) : ViewState<T>()
    data class Ui<T>(val uiComponent: Alert) : ViewState<T>()
}
