/*
 * Supplies the qualified name of UserReviewsActivityViewModel as a fixed string.
 */
package com.io.startrip.users.ui.reviews;

public final class UserReviewsActivityViewModelKey {
  public static String getClassName() {
    return "com.io.startrip.users.ui.reviews.UserReviewsActivityViewModel";
  }
}
