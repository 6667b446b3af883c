/*
 * Exposes the UserReviewsActivityViewModel name key as a Provider; get() delegates to getKey(),
 * which null-checks it through Preconditions.
 */
package com.io.startrip.users.ui.reviews;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserReviewsActivityViewModelKeyProvider implements Provider<String> {
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(UserReviewsActivityViewModelKey.getClassName());
  }

  @Override
  public String get() {
    return getKey();
  }
}
