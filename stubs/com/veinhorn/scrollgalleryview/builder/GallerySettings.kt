// Stand-in for ScrollGalleryView's gallery settings (com.veinhorn.scrollgalleryview.builder).
package com.veinhorn.scrollgalleryview.builder

import androidx.fragment.app.FragmentManager

/**
 * This stub only holds the values; the library shows its pages as fragments through
 * fragmentManager.
 */
class GallerySettings(
    val fragmentManager: FragmentManager,
    val thumbnailSize: Int,
    val zoomEnabled: Boolean
) {
    class Builder(private val fragmentManager: FragmentManager) {
        private var thumbnailSize = 0
        private var zoomEnabled = false

        fun thumbnailSize(size: Int): Builder {
            thumbnailSize = size
            return this
        }

        fun enableZoom(enabled: Boolean): Builder {
            zoomEnabled = enabled
            return this
        }

        fun build(): GallerySettings = GallerySettings(fragmentManager, thumbnailSize, zoomEnabled)
    }

    companion object {
        @JvmStatic
        fun from(fragmentManager: FragmentManager): Builder = Builder(fragmentManager)
    }
}
