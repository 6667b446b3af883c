/*
 * Serializable request model carrying a required code and email, both plain strings.
 */
package com.io.startrip.user.datasource.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class VerifyPasswordResetCodeRequestDto(
    val code: String,
    val email: String
)
