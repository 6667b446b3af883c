/*
 * Holds a sign-up request as a kotlinx-serializable class, with SerialName giving several
 * properties snake_case keys when encoded.
 */
package com.io.startrip.user.datasource.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is non-null with no default, so decoding fails unless each key is present; Keep
 * stops code shrinking from stripping this class.
 */
@Serializable
@Keep
data class SignUpEntryDto(
  val name: String,
  val email: String,
  val password: String,
  @SerialName("third_party_unique_id")
  val thirdPartyUniqueId: String,
  val gender: String,
  @SerialName("register_type")
  val registerType: String,
  val platform: String,
  @SerialName("apple_user_id")
  val appleUserId: String,
  @SerialName("is_marketing_agreed")
  val isMarketingAgreed: Boolean,
  @SerialName("is_service_terms_agreed")
  val isServiceTermsAgreed: Boolean,
  @SerialName("user_type")
  val userType: String
)
