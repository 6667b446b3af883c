/*
 * Maps the snake_case keys of a like-count JSON object onto properties.
 */
package com.io.startrip.zenlelor.datasource.network.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to 0 or empty text, but explicit JSON nulls stay null.
 */
@Keep
@Serializable
data class ZenleLorLikeDto(
    @SerialName("fan_event_id") val zenlelorId: Int? = 0,
    @SerialName("user_id") val userId: String? = "",
    @SerialName("like_count") val likeCount: Int? = 0
)
