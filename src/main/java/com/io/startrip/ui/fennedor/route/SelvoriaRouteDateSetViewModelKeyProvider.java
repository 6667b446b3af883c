package com.io.startrip.ui.fennedor.route;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SelvoriaRouteDateSetViewModelKeyProvider implements Provider<String> {
  public static String provide() {
    // Takes the name from SelvoriaRouteDateSetViewModelName instead of repeating the literal.
    return Preconditions.checkNotNullFromProvides(SelvoriaRouteDateSetViewModelName.getViewModelName());
  }

  @Override
  public String get() {
    return provide();
  }
}
