/*
 * Holds a user id, code, email and temp token, all required non-null strings.
 */
package app.user

data class VerifyPasswordResetCodeResponse(
    val userId: String,
    val code: String,
    val email: String,
    val tempToken: String
)
