/*
 * Request body for a password reset, sending the verification code, email, new password and
 * temporary token with snake_case JSON keys.
 */
package com.io.startrip.user.datasource.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to an empty string, so decoding succeeds even when a key is absent.
 */
@Serializable
@Keep
data class ResetPasswordRequestDto(
    @SerialName("verification_code")
    val verificationCode: String = "",
    val email: String = "",
    val password: String = "",
    @SerialName("temp_token")
    val tempToken: String = "",
)
