/*
 * Decodes the server's marketing consent reply into a record id and the stored is_agreed choice.
 */
package com.io.startrip.user.datasource.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class MarketingAgreementResponseDto(
    val id: String,
    @SerialName("is_agreed")
    val isAgreed: Boolean,
)
