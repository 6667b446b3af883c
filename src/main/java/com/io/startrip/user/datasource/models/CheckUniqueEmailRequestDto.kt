/*
 * Request body carrying the email to check for uniqueness, serialized under the key email.
 */
package com.io.startrip.user.datasource.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CheckUniqueEmailRequestDto(
    @SerialName("email")
    val email: String,
)
