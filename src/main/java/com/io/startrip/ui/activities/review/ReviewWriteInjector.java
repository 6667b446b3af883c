/*
 * Component contract that fills the review-writing activity's injected fields in one call.
 */
package com.io.startrip.ui.activities.review;

public interface ReviewWriteInjector {
  void injectActivity(ActivityReviewWriteActivity activity);
}
