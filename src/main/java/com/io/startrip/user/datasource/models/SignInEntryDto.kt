/*
 * Serializable sign-in payload; register type and third-party id use snake_case JSON keys.
 */
package com.io.startrip.user.datasource.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SignInEntryDto(
    val email: String = "",
    val password: String = "",
    @SerialName("register_type")
    val registerType: String = "",
    @SerialName("third_party_unique_id")
    val thirdPartyUniqueId: String = ""
)
