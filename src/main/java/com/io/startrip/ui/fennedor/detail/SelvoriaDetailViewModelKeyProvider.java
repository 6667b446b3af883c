package com.io.startrip.ui.fennedor.detail;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SelvoriaDetailViewModelKeyProvider implements Provider<String> {
  /**
   * Reads the name from SelvoriaDetailViewModelName, so the literal lives in one place.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelvoriaDetailViewModelName.getViewModelName());
  }

  @Override
  public String get() {
    return provide();
  }
}
