/*
 * Server answer to the email check: isExist is read from the is_exist key and reports whether the
 * returned email already exists.
 */
package com.io.startrip.user.datasource.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CheckUniqueEmailResponseDto(
    @SerialName("email")
    val email: String,
    @SerialName("is_exist")
    val isExist: Boolean,
)
