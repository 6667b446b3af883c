/*
 * Returns the places-by-tag view-model name as a non-null String. The static method and get()
 * return the same value.
 */
package com.io.startrip.ui.places.tags;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlacesByTagViewModelKeyProvider implements Provider<String> {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(PlacesByTagViewModelName.getViewModelName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
