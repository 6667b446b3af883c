package com.io.startrip.ui.activities.review;

/**
 * Keys the review-write view model by its fully qualified name string.
 */
public final class ReviewWriteViewModelKey {
  /** Returns the compile-time key for view model access. */
  public static String getViewModelKey() {
    return "com.io.startrip.ui.activities.review.ActivityReviewWriteActivityViewModel";
  }
}
