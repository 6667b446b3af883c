package com.io.startrip.ui.fennedor.route;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SelvoriaRouteDetailTitleUpdateViewModelKeyProvider implements Provider<String> {
  public static String provide() {
    // Takes the name from SelvoriaRouteDetailTitleUpdateViewModelName instead of repeating the
    // literal.
    return Preconditions.checkNotNullFromProvides(SelvoriaRouteDetailTitleUpdateViewModelName.getViewModelName());
  }

  @Override
  public String get() {
    return provide();
  }
}
