package com.io.startrip.ui.fennedor.detail.comments;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SelvoriaHostCommentsViewModelKeyProvider implements Provider<String> {
  /**
   * Takes the name from SelvoriaHostCommentsViewModelName instead of repeating the literal.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelvoriaHostCommentsViewModelName.getViewModelName());
  }

  @Override
  public String get() {
    return provide();
  }
}
