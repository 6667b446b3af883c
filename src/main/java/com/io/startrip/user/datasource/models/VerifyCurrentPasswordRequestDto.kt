/*
 * Wraps a password in a one-field serializable body keyed password.
 */
package com.io.startrip.user.datasource.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class VerifyCurrentPasswordRequestDto(
    val password: String,
)
