/*
 * Token, its expiry date and session identifier returned for an id.
 */
package app.user

import java.util.Date

data class RenewUserTokenResponse(
    val id: String,
    val userToken: String,
    val tokenExpireAt: Date,
    val sessionId: String
)
