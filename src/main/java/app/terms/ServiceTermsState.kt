/*
 * Same shape for the service terms screen: a progress state, an alert queue and a locale that
 * defaults to English.
 */
package app.terms

import app.zenlelor.result.Alert
import app.zenlelor.result.ProgressState
import app.zenlelor.result.Queue
import java.util.Locale

data class ServiceTermsState constructor(
    val progressState: ProgressState = ProgressState.Hidden,
    val errorQueue: Queue<Alert> = Queue(emptyList()),
    val locale: Locale = Locale.ENGLISH,
)
