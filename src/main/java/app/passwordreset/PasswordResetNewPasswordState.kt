/*
 * Immutable snapshot of the reset form, progress indicator, queued alerts and locale; the defaults
 * describe an empty form with progress hidden.
 */
package app.passwordreset

import androidx.compose.ui.text.AnnotatedString
import app.zenlelor.result.Alert
import app.zenlelor.result.ProgressState
import app.zenlelor.result.Queue
import java.util.Locale

data class PasswordResetNewPasswordState(
    val progressState: ProgressState = ProgressState.Hidden,
    val errorQueue: Queue<Alert> = Queue(emptyList()),
    val locale: Locale = Locale.ENGLISH,

    val email: String = "",
    val password: String = "",
    val passwordConfirm: String = "",
    val isPasswordConfirmed: Boolean = false,

    val annotatedPasswordResetGuide: AnnotatedString
        = AnnotatedString("")
)
