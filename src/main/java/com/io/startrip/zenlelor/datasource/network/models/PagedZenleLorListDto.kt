/*
 * Serializable shape of one paged result: a list of ZenleLorDto items plus integer page, per and
 * total metadata.
 */
package com.io.startrip.zenlelor.datasource.network.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class PagedZenleLorListDto(
    val items: List<ZenleLorDto>,
    val metadata: PagedZenleLorMetadataDto
) {
    /**
     * Marked serializable so the outer class can serialize its metadata field.
     */
    @Serializable
    data class PagedZenleLorMetadataDto(
        val page: Int,
        val per: Int,
        val total: Int,
    )
}
