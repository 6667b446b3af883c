/*
 * Pairs an email with its validity flag for password reset.
 */
package app.user

data class CheckValidPasswordResetEmailResponse(
    val email: String,
    val isValid: Boolean
)
