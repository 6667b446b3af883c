/*
 * Decodes a JSON object with user_id, name and image_path keys into camelCase string properties.
 */
package com.io.startrip.user.datasource.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class EditUserInfoResponseDto(
    @SerialName("user_id") val userId: String,
    @SerialName("name") val name: String,
    @SerialName("image_path") val imagePath: String
)
