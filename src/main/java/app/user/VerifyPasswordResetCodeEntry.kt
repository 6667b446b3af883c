/*
 * Carries a code and an email, both defaulting to empty strings.
 */
package app.user

data class VerifyPasswordResetCodeEntry(
    val code: String = "",
    val email: String = ""
) {
}
