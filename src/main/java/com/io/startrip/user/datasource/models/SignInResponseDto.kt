/*
 * Holds the sign-in response decoded by kotlinx.serialization, mapping snake_case JSON keys to
 * properties through @SerialName, while @Keep stops code shrinking from removing the class.
 */
package com.io.startrip.user.datasource.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default or a nullable type, so decoding fails if any of these keys is missing
 * or null.
 */
@Serializable
@Keep
data class SignInResponseDto(
    val id: String,
    val name: String,
    val email: String,
    val gender: String,
    @SerialName("register_type") val registerType: String,
    @SerialName("created_at") val createdAt: Long,
    @SerialName("is_marketing_agreed") val isMarketingAgreed: Boolean,
    @SerialName("user_token") val userToken: String,
    @SerialName("token_expire_at") val tokenExpireAt: Long,
    @SerialName("session_id") val sessionId: String
    )
