/*
 * Serializable payload carrying one email to check for a password reset.
 */
package com.io.startrip.user.datasource.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CheckValidPasswordResetEmailRequestDto(
    val email: String
)
