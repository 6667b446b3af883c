/*
 * Request body carrying the name to check for uniqueness, serialized under the key name.
 */
package com.io.startrip.user.datasource.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CheckUniqueNameRequestDto(
    @SerialName("name")
    val name: String,
)
