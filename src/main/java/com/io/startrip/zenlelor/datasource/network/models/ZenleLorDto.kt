/*
 * Kotlinx-serialization model of one entry from the network, mapping snake_case JSON keys to
 * camelCase properties through SerialName and decoding the nested subway line list into
 * SubwayLineDto.
 */
package com.io.startrip.zenlelor.datasource.network.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under default Json settings every property here lacks a default, so each key must be present;
 * only the first four must also be non-null.
 */
@Keep
@Serializable
data class ZenleLorDto(
    val id: Int,
    val title: String,
    @SerialName("title_ko") val titleKo: String,
    @SerialName("theme_id") val themeId: Int,
    @SerialName("start_at") val startAt: Long?,
    @SerialName("end_at") val endAt: Long?,
    @SerialName("is_done_when_empty") val isDoneWhenEmpty: Boolean?,
    @SerialName("is_prepay_period") val isPrepayPeriod: Boolean?,
    val location: String?,
    @SerialName("image_path") val imagePath: String?,
    @SerialName("subway_lines") val subwayLines: List<SubwayLineDto>?,
    @SerialName("subway_station") val subwayStation: String?,
    @SerialName("base_reward") val baseReward: String?,
    @SerialName("special_reward") val specialReward: String?,
    val status: String?,
    val type: String?,
    @SerialName("is_liked") val isLiked: Boolean?,
    @SerialName("created_at") val createdAt: Long?,
    val latitude: Double?,
    val longitude: Double?,
) {
    /**
     * Both fields default to empty strings, so a line object missing name or color still decodes.
     */
    @Serializable
    data class SubwayLineDto(
        val name: String = "",
        val color: String = ""
    )
}
