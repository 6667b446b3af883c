/*
 * Holds one entry as exchanged over the network, mapped from snake_case JSON keys with
 * kotlinx.serialization, along with a nested ResponseDto that carries only an id. Every property
 * has a default, so decoding still succeeds when a key is absent; status falls back to "pending".
 */
package com.io.startrip.zenlelor.datasource.network.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ZenleLorEntryDto(
    val id: Int = 0,
    @SerialName("theme_id")
    val themeID: Int = 0,
    @SerialName("type")
    val eventType: String = "",
    val title: String = "",
    @SerialName("base_reward")
    val baseReward: String = "",
    @SerialName("special_reward")
    val specialReward: String = "",
    val celebrities: List<Int> = listOf(),
    @SerialName("twitter_url")
    val twitterURL: String = "",
    @SerialName("location_info")
    val locationInfo: String = "",
    @SerialName("image_paths")
    val imagePaths: List<String> = listOf(),
    @SerialName("start_at")
    val startAt: Long = 0L,
    @SerialName("end_at")
    val endAt: Long = 0L,
    @SerialName("is_done_when_empty")
    val isDoneWhenEmpty: Boolean = false,
    @SerialName("open_time")
    val eventOpenTime: String = "",
    val detail: String = "",
    val status: String = "pending",
    @SerialName("uploader_id")
    val uploaderID: String = "",
    @SerialName("host_id")
    val hostID: String = "",
    @SerialName("prepay_start_at")
    val prepayStartAt: Long = 0L,
    @SerialName("prepay_end_at")
    val prepayEndAt: Long = 0L
) {

    /**
     * Reply body that holds just an integer id, which is 0 when the key is missing.
     */
    @Serializable
    @Keep
    data class ResponseDto(
        val id: Int = 0
    ) {
        /**
         * An empty companion gives companion extension functions a receiver to attach to.
         */
        companion object
    }

    /**
     * Empty, so that extensions can be declared on ZenleLorEntryDto.Companion.
     */
    companion object
}
