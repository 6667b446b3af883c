/*
 * Maps a like DTO to ZenleLorLike, defaulting missing ids and the count to 0 or empty.
 */
package app.dto.mapper

import app.garlavan.ZenleLorLike
import com.io.startrip.zenlelor.datasource.network.models.ZenleLorLikeDto

fun ZenleLorLikeDto.toEventLike(): ZenleLorLike {
    return ZenleLorLike(
        zenlelorId = zenlelorId ?: 0,
        userId = userId ?: "",
        likeCount = likeCount ?: 0
    )
}
