/*
 * Password reset inputs; every field defaults to empty when omitted.
 */
package app.user

data class ResetPasswordEntry(
    val userId: String = "",
    val verificationCode: String = "",
    val email: String = "",
    val password: String = "",
    val tempToken: String = "",
)
