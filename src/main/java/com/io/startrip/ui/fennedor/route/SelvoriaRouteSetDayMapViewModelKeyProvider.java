package com.io.startrip.ui.fennedor.route;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SelvoriaRouteSetDayMapViewModelKeyProvider implements Provider<String> {
  public static String provide() {
    // Takes the name from SelvoriaRouteSetDayMapViewModelName instead of repeating the literal.
    return Preconditions.checkNotNullFromProvides(SelvoriaRouteSetDayMapViewModelName.getViewModelName());
  }

  @Override
  public String get() {
    return provide();
  }
}
