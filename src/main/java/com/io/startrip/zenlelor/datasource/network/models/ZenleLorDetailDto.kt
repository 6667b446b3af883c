/*
 * Describes the JSON shape of one detail response, decoded with kotlinx.serialization into this
 * class and its four nested types. Snake_case keys are mapped to camelCase properties through
 * @SerialName. Only id has no default, so a payload without it fails to decode, while every other
 * top-level field is nullable and falls back to null when its key is absent.
 */
package com.io.startrip.zenlelor.datasource.network.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
class ZenleLorDetailDto(
    val id: Int,
    val title: String? = null,
    @SerialName("title_ko")
    val titleKo: String? = null,
    @SerialName("theme_id")
    val themeId: Int? = null,
    val type: String? = null,
    @SerialName("twitter_url")
    val twitterURL: String? = null,
    @SerialName("host_user_id")
    val hostUserID: String? = null,
    @SerialName("host_twitter_id")
    val hostTwitterID: String? = null,
    @SerialName("host_message")
    val hostMessage: String? = null,
    @SerialName("image_paths")
    val imagePaths: List<String>? = null,
    @SerialName("start_at")
    val startAt: Long? = null,
    @SerialName("end_at")
    val endAt: Long? = null,
    @SerialName("is_done_when_empty")
    val isDoneWhenEmpty: Boolean? = null,
    val location: String? = null,
    @SerialName("is_prepay_period")
    val isPrepayPeriod: Boolean? = null,
    @SerialName("event_open_time")
    val eventOpenTime: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val address: String? = null,
    @SerialName("nearby_subway_station")
    val nearbySubwayStation: String? = null,
    @SerialName("phone_number")
    val phoneNumber: String? = null,
    @SerialName("place_open_time")
    val placeOpenTime: String? = null,
    @SerialName("is_parking_available")
    val isParkingAvailable: Boolean? = null,
    val menus: List<MenuDto>? = null,
    @SerialName("menu_image_paths")
    val menuImagePaths: List<String>? = null,
    @SerialName("like_count")
    val likeCount: Int? = null,
    @SerialName("review_count")
    val reviewCount: Int? = null,
    @SerialName("is_liked")
    val isLiked: Boolean? = null,
    @SerialName("subway_lines")
    val subwayLines: List<SubwayLineDto>? = null,
    @SerialName("base_reward")
    val baseReward: String? = null,
    @SerialName("special_reward")
    val specialReward: String? = null,
    @SerialName("uploader_id")
    val uploaderID: String? = null,
    @SerialName("uploader_name")
    val uploaderName: String? = null,
    val celebrities: List<CelebrityDto>? = null,
    val detail: String? = null,
    @SerialName("prepay_start_at")
    val prepayStartAt: Long? = null,
    @SerialName("prepay_end_at")
    val prepayEndAt: Long? = null,
    @SerialName("updated_at")
    val updatedAt: Long? = null,
    val hashtags: List<HashtagDto>? = null,
) {
    // Both fields are required and have no defaults, so a single menu entry missing name or price
    // fails decoding of the whole detail object; price stays as raw text.
    @Serializable
    data class MenuDto(
        val name: String,
        val price: String,
    )

    // Both fields default to an empty string, so a line object missing name or color decodes with
    // "" instead of failing.
    @Serializable
    data class SubwayLineDto(
        val name: String = "",
        val color: String = "",
    )

    // The JSON keys "title" and "title_ko" are read into name and nameKo, so the same key names as
    // the parent's title fields surface here under different property names; only id is required.
    @Serializable
    data class CelebrityDto(
        val id: Int,
        @SerialName("title")
        val name: String? = null,
        @SerialName("title_ko")
        val nameKo: String? = null,
        @SerialName("thumbnail_path")
        val thumbnailPath: String? = null,
        @SerialName("created_at")
        val createdAt: Long? = null,
    )

    // Both tag and url are required, so a hashtag missing either key fails decoding of the
    // enclosing detail.
    @Serializable
    data class HashtagDto(
        val tag: String,
        val url: String,
    )
}
