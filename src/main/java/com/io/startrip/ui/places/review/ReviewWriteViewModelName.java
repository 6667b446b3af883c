/*
 * Holds the fully qualified view-model class name used as the write-review key string.
 */
package com.io.startrip.ui.places.review;

public final class ReviewWriteViewModelName {
  public static String getViewModelName() {
    return "com.io.startrip.ui.places.review.ReviewWriteViewModel";
  }
}
