/*
 * Serializable response model returning code and email along with userId and tempToken.
 */
package com.io.startrip.user.datasource.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class VerifyPasswordResetCodeResponseDto(
    @SerialName("user_id") val userId: String,
    val code: String,
    val email: String,
    @SerialName("temp_token") val tempToken: String
)
