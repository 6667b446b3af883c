/*
 * Immutable withdrawal screen state holding a progress indicator, queued alerts and a confirmation
 * dialog flag, all hidden or empty by default.
 */
package app.withdrawal

import app.zenlelor.result.Alert
import app.zenlelor.result.ProgressState
import app.zenlelor.result.Queue

data class WithDrawalState(
    val progressState: ProgressState = ProgressState.Hidden,
    val errorQueue: Queue<Alert> = Queue(emptyList()),
    val showsAskWithdrawDialog: Boolean = false
)
