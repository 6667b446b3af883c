/*
 * Settings state whose defaults are hidden progress, an empty alert queue, the English locale,
 * version "0.0.0" and marketing not agreed; progressState and locale are private.
 */
package settings

import java.util.Locale
import app.zenlelor.result.Alert
import app.zenlelor.result.ProgressState
import app.zenlelor.result.Queue

data class EnvironmentSettingsState(
    private val progressState: ProgressState = ProgressState.Hidden,
    val errorQueue: Queue<Alert> = Queue(emptyList()),
    private val locale: Locale = Locale.ENGLISH,
    val versionName: String = "0.0.0",
    val isMarketingAgreed: Boolean = false
)
