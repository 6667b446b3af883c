/*
 * Decodes a JSON reply carrying message and url strings, both required and non-null.
 */
package com.io.startrip.user.datasource.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ImageResponseDto(
    @SerialName("message") val message: String,
    @SerialName("url") val url: String
)
