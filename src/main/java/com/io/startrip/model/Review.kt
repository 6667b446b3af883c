/*
 * Holds one review's score, text, image URLs, user id and place id. The id and timestamps may be
 * null, and the user display fields default to empty strings.
 */
package com.io.startrip.model

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

@Keep
data class Review(
    var id: Int?,
    var score: Double,
    var content: String,
    var imageURLs: List<String>,
    var userID: UUID,
    var placeID: UUID,
    var createdAt: Date? = null,
    var updatedAt: Date? = null,
    var userName: String = "",
    var userImageURL: String = ""
)
