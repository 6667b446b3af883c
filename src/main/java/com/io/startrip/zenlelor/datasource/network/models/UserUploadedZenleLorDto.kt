/*
 * Models one user-uploaded record as decoded from network JSON with kotlinx.serialization, where
 * SerialName maps snake_case keys onto camelCase properties.
 */
package com.io.startrip.zenlelor.datasource.network.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so under default Json settings every key must be present, and
 * nullable ones may be null.
 */
@Serializable
@Keep
data class UserUploadedZenleLorDto(
    val id: Int,
    val title: String,
    @SerialName("title_ko")
    val titleKo: String,
    @SerialName("theme_id")
    val themeId: Int,
    @SerialName("start_at")
    val startAt: Long?,
    @SerialName("end_at")
    val endAt: Long?,
    @SerialName("is_done_when_empty")
    val isDoneWhenEmpty: Boolean?,
    @SerialName("image_path")
    val imagePath: String?,
    val status: String?,
    val type: String?,
    @SerialName("updated_at")
    val updatedAt: Long?
)
