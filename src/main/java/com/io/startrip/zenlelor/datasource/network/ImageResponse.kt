package com.io.startrip.zenlelor.datasource.network

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Response model for an image returned by the API.
 */
@Keep
@Serializable
data class ImageResponse(
    val message: String,
    val url: String
)
