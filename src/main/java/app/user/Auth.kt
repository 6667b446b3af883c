/*
 * Signed-in user's profile plus token, expiry and session identifiers.
 */
package app.user

import java.util.Date

data class Auth(
    val userId: String,
    val name: String,
    val email: String,
    val imagePath: String,
    val gender: String,
    val registerType: String,
    val createdAt: Date,
    val isMarketingAgreed: Boolean,
    val token: String,
    val tokenExpireAt: Date,
    val sessionId: String,
) {
    fun isAuthenticated(): Boolean {
        // Both must contain non-whitespace; a token of only spaces returns false.
        return (!userId.isBlank() && !token.isBlank())
    }
}
