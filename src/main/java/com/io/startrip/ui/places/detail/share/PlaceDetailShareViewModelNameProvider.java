package com.io.startrip.ui.places.detail.share;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PlaceDetailShareViewModelNameProvider implements Provider<String> {
  /**
   * Returns Preconditions.checkNotNullFromProvides applied to the literal name, so it tracks any change made there.
   */
  public static String getName() {
    return Preconditions.checkNotNullFromProvides(PlaceDetailShareViewModelName.getName());
  }

  @Override
  public String get() {
    return getName();
  }
}
