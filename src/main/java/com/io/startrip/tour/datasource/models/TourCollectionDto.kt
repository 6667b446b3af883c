/*
 * Serializable model of a tour collection and its entries, whose JSON key "hashtags" maps to
 * items. Optional fields default to null so absent keys decode without failing, and @Keep stops
 * shrinking from removing the classes.
 */
package com.io.startrip.tour.datasource.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
class TourCollectionDto(
    val id: Int,
    val title: String? = null,
    @SerialName("hashtags")
    val items: List<ItemDto>? = null
) {
    /**
     * Maps snake_case JSON keys to camelCase properties, with only id required in the input.
     */
    @Serializable
    data class ItemDto(
        val id: Int, @SerialName("theme_name")
        val themeName: String? = null, val title: String? = null, @SerialName("title_ko")
        val titleKo: String? = null, val type: String? = null, val price: Double? = null,
        @SerialName("discount_price")
        val discountPrice: Double? = null,
        @SerialName("is_liked")
        val isLiked: Boolean? = null,
        @SerialName("thumbnail_path")
        val thumbnailPath: String? = null,
        @SerialName("view_count")
        val viewCount: Int? = null,
        @SerialName("created_at")
        val createdAt: Long? = null
    )
}
