/*
 * Sealed action set for code entry; only UpdateVerificationCode carries data, and the rest are
 * singletons.
 */
package app.passwordreset

sealed class VerificationCodeAction {

    data class UpdateVerificationCode(val code: String) : VerificationCodeAction()

    object Submit : VerificationCodeAction()

    object Resend : VerificationCodeAction()

    object Dismiss : VerificationCodeAction()
}
