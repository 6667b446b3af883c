/*
 * Serializable response model holding a single required string id.
 */
package com.io.startrip.user.datasource.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class WithdrawResponseDto(
    val id: String
)
