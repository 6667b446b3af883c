package app.user

import java.util.Date

/**
 * 비밀번호 변경 response
 */

data class ResetPasswordResponse(
    val userId: String,
    val name: String,
    val email: String,
    val imagePath: String,
    val gender: String,
    val registerType: String,
    val isMarketingAgreed: Boolean,
    val userToken: String,
    val tokenExpireAt: Date,
    val sessionId: String,
    val createdAt: Date,
)
