/*
 * Provider for the reviews view model key. get() defers to the static method, which throws if the
 * key is null.
 */
package com.io.startrip.ui.activities.review;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewsViewModelKeyProvider implements Provider<String> {
  /** Returns the compile-time key for view model access. */
  public static String resolveViewModelKey() {
    return Preconditions.checkNotNullFromProvides(ReviewsViewModelKey.getViewModelKey());
  }

  @Override
  public String get() {
    return resolveViewModelKey();
  }
}
