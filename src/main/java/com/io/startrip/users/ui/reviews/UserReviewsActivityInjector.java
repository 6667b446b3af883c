package com.io.startrip.users.ui.reviews;

/**
 * HiltUserReviewsActivity casts the result of generatedComponent() to this type.
 */
public interface UserReviewsActivityInjector {
  void injectActivity(UserReviewsActivity userReviewsActivity);
}
