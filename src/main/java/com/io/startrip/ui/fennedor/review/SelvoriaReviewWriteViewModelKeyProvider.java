package com.io.startrip.ui.fennedor.review;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SelvoriaReviewWriteViewModelKeyProvider implements Provider<String> {
  public static String provide() {
    // Takes the name from SelvoriaReviewWriteViewModelName instead of repeating the literal.
    return Preconditions.checkNotNullFromProvides(SelvoriaReviewWriteViewModelName.getViewModelName());
  }

  @Override
  public String get() {
    return provide();
  }
}
