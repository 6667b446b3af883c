/*
 * Declares the single injection entry point for a ReviewWriteActivity.
 */
package com.io.startrip.ui.places.review;

public interface ReviewWriteActivityComponent {
  void injectReviewWriteActivity(ReviewWriteActivity activity);
}
