/*
 * Holds a user record with its token, token expiry and session id; @SerialName maps snake_case
 * keys to properties.
 */
package com.io.startrip.user.datasource.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so a body missing any key fails to decode.
 */
@Serializable
@Keep
data class SignUpResponseDto(
    val id: String,
    val name: String,
    val email: String,
    val gender: String,
    @SerialName("register_type") val registerType: String,
    @SerialName("created_at") val createdAt: Long,
    @SerialName("is_marketing_agreed") val isMarketingAgreed: Boolean,
    @SerialName("user_token") val userToken: String,
    @SerialName("token_expire_at") val tokenExpireAt: Long,
    @SerialName("session_id") val sessionId: String,
)
