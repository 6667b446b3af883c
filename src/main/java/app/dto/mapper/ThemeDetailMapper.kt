/*
 * Converts a network theme DTO into the ThemeDetail domain model, turning each null text field
 * into an empty string and a null celebrity list into an empty list.
 */
package app.dto.mapper

import app.garlavan.EventDetail.Celebrity
import app.garlavan.ThemeDetail
import com.io.startrip.zenlelor.datasource.network.models.ThemeDetailDto
import java.util.Date

// Timestamps arrive in seconds; a missing one maps to the epoch.
internal fun ThemeDetailDto.toThemeDetail(): ThemeDetail = ThemeDetail(
    id = id,
    name = name ?: "",
    nameKo = nameKo ?: "",
    imagePath = imagePath ?: "",
    wallpaperImagePath = wallpaperImagePath ?: "",
    type = type ?: "",
    celebrities = celebrities?.map {
        // Each celebrity is mapped with the same null rules as the theme, so a createdAt of 1700
        // seconds becomes Date(1700000) milliseconds.
        Celebrity(
            id = it.id,
            name = it.name ?: "",
            nameKo = it.nameKo ?: "",
            thumbnailPath = it.thumbnailPath ?: "",
            createdAt = it.createdAt?.let { seconds -> Date(1000 * seconds) } ?: Date(0L)
        )
    } ?: emptyList(),
    createdAt = createdAt?.let { Date(it * 1000) } ?: Date(0L)
)
