/*
 * Declares the one method a generated component uses to inject a PlaceReviewsActivity.
 */
package com.io.startrip.ui.places.review;

public interface PlaceReviewsActivityComponent {
  void injectPlaceReviewsActivity(PlaceReviewsActivity activity);
}
