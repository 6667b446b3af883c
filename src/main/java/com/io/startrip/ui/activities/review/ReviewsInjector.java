/*
 * Component contract that fills the reviews activity's injected fields in one call.
 */
package com.io.startrip.ui.activities.review;

public interface ReviewsInjector {
  void injectActivity(ActivityReviewsActivity activity);
}
