/*
 * Maps a single user_id key to userId; with no default, decoding fails when it is missing.
 */
package com.io.startrip.user.datasource.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class VerifyCurrentPasswordResponseDto(
    @SerialName("user_id") val userId: String,
)
