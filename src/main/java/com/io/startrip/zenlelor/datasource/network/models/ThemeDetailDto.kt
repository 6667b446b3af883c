/*
 * Describes a theme and its celebrity entries as decoded from JSON by kotlinx.serialization,
 * mapping snake_case keys to camelCase properties.
 */
package com.io.startrip.zenlelor.datasource.network.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a key missing from the JSON decodes to its default value
 * instead of failing.
 */
@Keep
@Serializable
data class ThemeDetailDto(
    val id: Int = 0,
    val name: String? = "",
    @SerialName("name_ko") val nameKo: String? = "",
    @SerialName("image_path") val imagePath: String? = "",
    @SerialName("wallpaper_image_path") val wallpaperImagePath: String? = "",
    val type: String? = "",
    val celebrities: List<CelebrityDto>? = listOf(),
    @SerialName("created_at") val createdAt: Long? = 0L
) {
    /**
     * Each element of celebrities decodes into this type, with the same default rule for absent
     * keys.
     */
    @Serializable
    data class CelebrityDto(
        val id: Int = 0,
        val name: String? = "",
        @SerialName("name_ko") val nameKo: String? = "",
        @SerialName("thumbnail_path") val thumbnailPath: String? = "",
        @SerialName("created_at") val createdAt: Long? = 0L
    )
}
