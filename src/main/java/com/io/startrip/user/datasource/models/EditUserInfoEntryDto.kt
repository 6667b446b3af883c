/*
 * Serializable user info edit holding a name and an image path.
 */
package com.io.startrip.user.datasource.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to empty strings, so a missing key decodes as empty.
 */
@Keep
@Serializable
data class EditUserInfoEntryDto(

    @SerialName("name")
    val name: String = "",

    @SerialName("image_path")
    val imagePath: String = ""

)
