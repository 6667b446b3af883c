/*
 * Keepable record of a blog post's title, link and image path.
 */
package com.io.startrip.ui.places.models

import androidx.annotation.Keep

@Keep
data class PlaceBlog(
    var title: String,
    var link: String,
    var imagePath: String
)
