/*
 * Sign-in result: the user profile, plus a user token with its expiry time and a session id.
 */
package app.user

import java.util.Date

data class SignInResponse(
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
