/*
 * Holds one blog entry's title, link and image URL, kept intact through code shrinking.
 */
package com.io.startrip.model

import androidx.annotation.Keep

@Keep
data class Blog(
        var title: String,
        var link: String,
        var imageURL: String,
)
