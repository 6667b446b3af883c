/*
 * Holds one page of uploaded items plus its paging metadata, decoded by kotlinx.serialization.
 */
package com.io.startrip.zenlelor.datasource.network.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class PagedUserUploadedPriviVanDto(
        val items: List<UserUploadedZenleLorDto>,
        val metadata: PagedZenleLorMetadataDto
) {
    /**
     * Paging counters arrive as plain integers, unchecked.
     */
    @Serializable
    @Keep
    data class PagedZenleLorMetadataDto(
            val page: Int, val per: Int, val total: Int
    )
}
