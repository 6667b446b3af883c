/*
 * User profile with push token and creation date but no session token or expiry.
 */
package app.user

import java.util.Date

data class GetUserDetailResponse(
    val userId: String,
    val name: String,
    val email: String,
    val imagePath: String,
    val gender: String,
    val registerType: String,
    val isMarketingAgreed: Boolean,
    val pushToken: String,
    val createdAt: Date,
)
