/*
 * Pairs a post id with its image URL; @Keep stops shrinkers renaming it.
 */
package com.io.startrip.ui.places.detail.models

import androidx.annotation.Keep

@Keep
data class InstagramPost(
    var id: String,
    var imageURL: String
)
