/*
 * Sealed, so a when over these actions can be exhaustive.
 */
package app.passwordreset

sealed class NewPasswordAction {

    data class UpdateNewPassword(val text: String) : NewPasswordAction()

    data class UpdateNewPasswordConfirm(val text: String) : NewPasswordAction()

    /**
     * Carries no payload, so it is a singleton object.
     */
    object Submit : NewPasswordAction()

    object Dismiss : NewPasswordAction()
}
