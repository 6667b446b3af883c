/*
 * Serializable request body carrying the single email for a password-reset message.
 */
package com.io.startrip.user.datasource.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SendPasswordResetEmailRequestDto(
    val email: String
)
