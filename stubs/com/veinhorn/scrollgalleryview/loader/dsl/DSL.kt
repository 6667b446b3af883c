// Stand-in for ScrollGalleryView's loader DSL (com.veinhorn.scrollgalleryview.loader): builds the
// media entries that the gallery shows.
package com.veinhorn.scrollgalleryview.loader.dsl

import com.veinhorn.scrollgalleryview.MediaInfo

object DSL {
    @JvmStatic
    fun image(url: String): MediaInfo = MediaInfo(url)

    @JvmStatic
    fun video(url: String, placeholderRes: Int): MediaInfo = MediaInfo(url, placeholderRes)
}
