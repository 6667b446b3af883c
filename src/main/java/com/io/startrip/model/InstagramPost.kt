/*
 * Pairs a post identifier with its image address; @Keep guards against code shrinking.
 */
package com.io.startrip.model

import androidx.annotation.Keep

@Keep
data class InstagramPost(
    var id: String,
    var imageURL: String,
)
