/*
 * Models one decoded page of location results for kotlinx.serialization: the location entries plus
 * paging metadata, with nested metadata about the matched name.
 */
package com.io.startrip.zenlelor.datasource.network.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a response missing any key still decodes and leaves that
 * property null.
 */
@Keep
@Serializable
data class PagedZenleLorLocationListDto(
    val documents: List<ZenleLorLocationDto>? = null,
    @SerialName("meta") val metadata: PagedZenleLorLocationMetadataDto? = null,
) {
    /**
     * When a key is absent, isEnd and the counts stay null rather than becoming false or zero.
     */
    @Keep
    @Serializable
    data class PagedZenleLorLocationMetadataDto(
        @SerialName("is_end") val isEnd: Boolean? = null,
        @SerialName("pageable_count") val pageableCount: Int? = null,
        @SerialName("same_name") val sameName: SameNameDto? = null,
        @SerialName("total_count") val totalCount: Int? = null,
    ) {
        @Keep
        @Serializable
        data class SameNameDto(
            val keyword: String? = null,
            val region: List<String>? = null,
            @SerialName("selected_region") val selectedRegion: String? = null,
        )
    }
}
