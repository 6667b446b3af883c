/*
 * Decodes a token renewal reply into the new user token, its expiry time and session id.
 */
package com.io.startrip.user.datasource.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so a reply lacking any of these keys fails to decode.
 */
@Keep
@Serializable
data class RenewUserTokenResponseDto(
    val id: String,
    @SerialName("user_token")
    val userToken: String,
    @SerialName("token_expire_at")
    val tokenExpireAt: Long,
    @SerialName("session_id")
    val sessionId:String
)
