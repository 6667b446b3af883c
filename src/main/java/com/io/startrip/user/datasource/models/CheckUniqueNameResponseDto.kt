/*
 * Decoded reply saying whether a checked name is taken.
 */
package com.io.startrip.user.datasource.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "name" fills the email property.
 */
@Keep
@Serializable
data class CheckUniqueNameResponseDto(
    @SerialName("name")
    val email: String,
    @SerialName("is_exist")
    val isExist: Boolean
)
