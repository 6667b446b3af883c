package editscreen

import app.zenlelor.result.Alert
import app.zenlelor.result.ProgressState
import app.zenlelor.result.Queue

/**
 * The current-password step of a password change: the signed-in user, the password typed so
 * far, the queued alerts and the progress shown.
 */
data class PasswordEditState(
    val progressBarState: ProgressState = ProgressState.Hidden,
    val alerts: Queue<Alert> = Queue(emptyList()),
    val userId: String = "",
    val email: String = "",
    val token: String = "",
    val password: String = "",
)
