/*
 * Immutable snapshot for code verification, with the same progress, alert queue and locale fields
 * as the new-password state; the defaults start empty with resend disabled.
 */
package app.passwordreset

import app.zenlelor.result.Alert
import app.zenlelor.result.ProgressState
import app.zenlelor.result.Queue
import java.util.Locale

data class PasswordResetVerificationState(
    val progressState: ProgressState = ProgressState.Hidden,
    val errorQueue: Queue<Alert> = Queue(emptyList()),
    val locale: Locale = Locale.ENGLISH,

    val email: String = "",
    val verificationCode: String = "",
    val isAbleToResend: Boolean = false
)
