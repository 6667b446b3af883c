/*
 * Carries the user's marketing consent choice as a JSON body with a single is_agreed boolean.
 */
package com.io.startrip.user.datasource.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class MarketingAgreementRequestDto(@SerialName("is_agreed")
                                  val isAgreed: Boolean) {
}
