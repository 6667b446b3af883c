package com.io.startrip.ui.fennedor

/**
 * Taps on a review of mine that names its selvoria: open the selvoria, or show the review's
 * options.
 */
interface SelvoriaOptionListener {
    fun onSelvoriaClick(selvoriaId: Int, selvoriaName: String)

    fun showReviewOptions(reviewId: String, selvoriaId: Int, selvoriaName: String)
}
