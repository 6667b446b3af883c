/*
 * Immutable state for the language settings screen, defaulting to hidden progress, no queued
 * alerts and the English locale.
 */
package app.ui.languagesettings

import app.zenlelor.result.Alert
import app.zenlelor.result.ProgressState
import app.zenlelor.result.Queue
import java.util.Locale

data class LanguageSettingsState(
    val progressState: ProgressState = ProgressState.Hidden,
    val errorQueue: Queue<Alert> = Queue(emptyList()),
    val locale: Locale = Locale.ENGLISH
)
