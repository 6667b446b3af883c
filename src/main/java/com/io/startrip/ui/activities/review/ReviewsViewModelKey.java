package com.io.startrip.ui.activities.review;

/**
 * Keys the reviews view model by its fully qualified name string.
 */
public final class ReviewsViewModelKey {
  /** Returns the compile-time key for view model access. */
  public static String getViewModelKey() {
    return "com.io.startrip.ui.activities.review.ActivityReviewsViewModel";
  }
}
