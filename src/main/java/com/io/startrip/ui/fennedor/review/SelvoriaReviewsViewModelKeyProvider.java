package com.io.startrip.ui.fennedor.review;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SelvoriaReviewsViewModelKeyProvider implements Provider<String> {
  public static String provide() {
    // Takes the name from SelvoriaReviewsViewModelName instead of repeating the literal.
    return Preconditions.checkNotNullFromProvides(SelvoriaReviewsViewModelName.getViewModelName());
  }

  @Override
  public String get() {
    return provide();
  }
}
