/*
 * Serializable reply with the email and a flag, read from JSON key has_sent, saying whether it was
 * sent.
 */
package com.io.startrip.user.datasource.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SendPasswordResetEmailResponseDto(
    val email: String,
    @SerialName("has_sent")
    val hasSent: Boolean
)
