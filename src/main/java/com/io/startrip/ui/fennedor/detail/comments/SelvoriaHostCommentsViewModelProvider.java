package com.io.startrip.ui.fennedor.detail.comments;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SelvoriaHostCommentsViewModelProvider implements Provider {
  /**
   * Takes the name from SelvoriaHostCommentsViewModelName instead of repeating the literal.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelvoriaHostCommentsViewModelName.getViewModelName());
  }
}
