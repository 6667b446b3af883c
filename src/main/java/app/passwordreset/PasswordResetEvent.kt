/*
 * Closed set of password-reset events: email edits, submit, and close.
 */
package app.passwordreset

sealed class PasswordResetEvent {
    data class UpdateEmail(val text: String) : PasswordResetEvent()
    object SubmitEvent : PasswordResetEvent()
    object CloseEvent : PasswordResetEvent()
}
