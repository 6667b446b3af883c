package com.io.startrip.ui.fennedor.route;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SelvoriaRouteSetDayFragmentViewModelKeyProvider implements Provider<String> {
  public static String provide() {
    // Takes the name from SelvoriaRouteSetDayFragmentViewModelName instead of repeating the
    // literal.
    return Preconditions.checkNotNullFromProvides(SelvoriaRouteSetDayFragmentViewModelName.getViewModelName());
  }

  @Override
  public String get() {
    return provide();
  }
}
