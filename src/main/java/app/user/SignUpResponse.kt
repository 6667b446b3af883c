/*
 * Sign-up result with the same fields as the sign-in result: profile data, a user token with
 * expiry, and a session id.
 */
package app.user

import java.util.Date

data class SignUpResponse(
    val id: String,
    val name: String,
    val email: String,
    val gender: String,
    val registerType: String,
    val createdAt: Date,
    val isMarketingAgreed: Boolean,
    val userToken: String,
    val tokenExpireAt: Date,
    val sessionId: String,
)
