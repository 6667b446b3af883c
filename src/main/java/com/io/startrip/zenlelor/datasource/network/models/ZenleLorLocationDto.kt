package com.io.startrip.zenlelor.datasource.network.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A place found by the Kakao local keyword search, in the keys of its documents; a fan event
 * summary's location string holds the same JSON, read with Gson. Kakao sends the coordinates as
 * strings: y is the latitude and x the longitude.
 */
@Keep
@Serializable
data class ZenleLorLocationDto(
    val id: String? = null,
    @SerializedName("address_name") @SerialName("address_name") val addressName: String? = null,
    @SerializedName("category_group_code") @SerialName("category_group_code") val categoryGroupCode: String? = null,
    @SerializedName("category_group_name") @SerialName("category_group_name") val categoryGroupName: String? = null,
    @SerializedName("category_name") @SerialName("category_name") val categoryName: String? = null,
    val distance: String? = null,
    val phone: String? = null,
    @SerializedName("place_name") @SerialName("place_name") val placeName: String? = null,
    @SerializedName("place_url") @SerialName("place_url") val placeURL: String? = null,
    @SerializedName("road_address_name") @SerialName("road_address_name") val roadAddressName: String? = null,
    @SerializedName("y") @SerialName("y") val latitude: String? = null,
    @SerializedName("x") @SerialName("x") val longitude: String? = null,
)
