package com.io.startrip.zenlelor.datasource.network.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The place of a fan event entry, kept as a JSON string in its location_info and read and written
 * with Gson, in the keys of a Kakao local search document (see ZenleLorLocationDto) plus the
 * entry's own additional info.
 */
@Keep
data class ZenleLorEntryLocationDto(
    val id: String? = null,
    @SerializedName("place_name") val place: String? = null,
    @SerializedName("place_url") val placeURL: String? = null,
    @SerializedName("address_name") val address: String? = null,
    @SerializedName("road_address_name") val roadAddress: String? = null,
    @SerializedName("y") val latitude: Double? = null,
    @SerializedName("x") val longitude: Double? = null,
    @SerializedName("detail_address") val detailAddress: String? = null,
    @SerializedName("category_group_code") val categoryGroupCode: String? = null,
    @SerializedName("category_group_name") val categoryGroupName: String? = null,
    @SerializedName("category_name") val categoryName: String? = null,
    val distance: String? = null,
    val phone: String? = null,
    @SerializedName("additional_info") val additionalInfo: String? = null,
    @SerializedName("zip_code") val zipCode: String? = null,
    @SerializedName("building_name") val buildingName: String? = null,
    @SerializedName("image_paths") val imagePaths: List<String>? = null,
)
