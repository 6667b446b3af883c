package com.io.startrip.ui.places.detail.map;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PlaceDetailMapViewModelNameProvider implements Provider<String> {
  /**
   * Returns Preconditions.checkNotNullFromProvides applied to the literal name, so it tracks any change made there.
   */
  public static String getName() {
    return Preconditions.checkNotNullFromProvides(PlaceDetailMapViewModelName.getName());
  }

  @Override
  public String get() {
    return getName();
  }
}
