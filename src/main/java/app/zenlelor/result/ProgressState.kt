package app.zenlelor.result

/**
 * Only Percent carries a value; Hidden and Indeterminate are singletons.
 */
sealed class ProgressState {
    object Hidden : ProgressState()

    object Indeterminate : ProgressState()

    /**
     * A percent value representing the current progress.
     */
    data class Percent(val percent: Float) : ProgressState()
}
