/*
 * Decodes a JSON object's items array, which is required because it has no default.
 */
package com.io.startrip.zenlelor.datasource.network.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ZenleLorListDto(
    val items: List<ZenleLorDto>,
)
