/*
 * Immutable email-entry state for password reset. By default progress is Hidden, the error queue
 * is empty, the email is blank and validation is Empty.
 */
package app.passwordreset

import app.zenlelor.result.Alert
import app.zenlelor.result.ProgressState
import app.zenlelor.result.Queue
import signup.ValidationResult

data class PasswordResetInputEmailState(
    val progressState: ProgressState = ProgressState.Hidden,
    val errorQueue: Queue<Alert> = Queue(emptyList()),
    val email: String = "",
    val emailValidation: ValidationResult = ValidationResult.Empty
)
