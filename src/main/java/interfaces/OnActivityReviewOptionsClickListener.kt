package interfaces

/**
 * Taps on one of the user's tour reviews: its options button, or the tour it belongs to.
 */
interface OnActivityReviewOptionsClickListener {
    fun showReviewOptions(reviewId: Int, activityId: Int, activityName: String)

    fun onActivityClick(activityId: Int, activityName: String)
}
