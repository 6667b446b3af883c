package com.io.startrip.users.ui.reviews;

/**
 * HiltUserReviewsActivity casts the result of n() to this type.
 */
public interface UserReviewsActivityInjector {
  void injectActivity(UserReviewsActivity userReviewsActivity);
}
