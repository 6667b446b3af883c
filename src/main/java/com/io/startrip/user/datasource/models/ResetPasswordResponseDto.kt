/*
 * Response to a password reset, carrying the user's profile, session token, token expiry and
 * creation time, with snake_case JSON keys mapped to camelCase properties through SerialName.
 */
package com.io.startrip.user.datasource.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so decoding fails if the response omits any of these keys.
 */
@Serializable
@Keep
data class ResetPasswordResponseDto(
    @SerialName("user_id")
    val userId: String,

    val name: String,

    val email: String,

    @SerialName("image_path")
    val imagePath: String,

    val gender: String,

    @SerialName("register_type")
    val registerType: String,

    @SerialName("is_marketing_agreed")
    val isMarketingAgreed: Boolean,

    @SerialName("user_token")
    val userToken: String,

    @SerialName("token_expired_at")
    val tokenExpiredAt: Long,

    @SerialName("session_id")
    val sessionId: String,

    @SerialName("created_at")
    val createdAt: Long,
)
