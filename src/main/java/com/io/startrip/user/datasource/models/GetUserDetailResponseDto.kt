/*
 * Decodes a user detail JSON object into typed properties, mapping each snake_case key to a
 * camelCase name.
 */
package com.io.startrip.user.datasource.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * None of the nine fields has a default or is nullable, so a missing or null key fails decoding;
 * created_at must be a whole number within Long range.
 */
@Keep
@Serializable
data class GetUserDetailResponseDto(
    @SerialName("user_id") val userId: String,
    @SerialName("name") val name: String,
    @SerialName("email") val email: String,
    @SerialName("image_path") val imagePath: String,
    @SerialName("gender") val gender: String,
    @SerialName("register_type") val registerType: String,
    @SerialName("is_marketing_agreed") val isMarketingAgreed: Boolean,
    @SerialName("push_token") val pushToken: String,
    @SerialName("created_at") val createdAt: Long
)
