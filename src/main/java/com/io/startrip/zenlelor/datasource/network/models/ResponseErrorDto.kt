/*
 * Decodes an error response body into its message list and status string.
 */
package com.io.startrip.zenlelor.datasource.network.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ResponseErrorDto(val errors: List<String>, val status: String)
