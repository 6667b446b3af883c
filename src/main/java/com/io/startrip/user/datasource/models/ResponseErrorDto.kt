/*
 * Serializable error payload: a list of error messages plus a status string.
 */
package com.io.startrip.user.datasource.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ResponseErrorDto(
    val errors: List<String>,
    val status: String
)
