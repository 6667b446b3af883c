package com.io.startrip.ui.fennedor.route;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SelvoriaRouteDetailViewModelKeyProvider implements Provider<String> {
  public static String provide() {
    // Takes the name from SelvoriaRouteDetailViewModelName instead of repeating the literal.
    return Preconditions.checkNotNullFromProvides(SelvoriaRouteDetailViewModelName.getViewModelName());
  }

  @Override
  public String get() {
    return provide();
  }
}
