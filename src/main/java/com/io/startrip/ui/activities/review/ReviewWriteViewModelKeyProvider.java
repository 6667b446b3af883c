/*
 * Provider for the review-writing view model key. get() and the static method return the same
 * constant and throw if it is null.
 */
package com.io.startrip.ui.activities.review;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewWriteViewModelKeyProvider implements Provider<String> {
  /** Returns the compile-time key for view model access. */
  public static String resolveViewModelKey() {
    return Preconditions.checkNotNullFromProvides(ReviewWriteViewModelKey.getViewModelKey());
  }

  @Override
  public String get() {
    return resolveViewModelKey();
  }
}
