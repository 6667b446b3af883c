/*
 * Decoded reply echoing the email, with JSON key is_valid saying whether it passed the reset
 * check.
 */
package com.io.startrip.user.datasource.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CheckValidPasswordResetEmailResponseDto(
    val email: String,
    @SerialName("is_valid")
    val isValid: Boolean
)
