/*
 * Provides the fixed name from ThemePlacesMapViewModelName as a key; get() defers to the static
 * method, which null-checks that constant name.
 */
package com.io.startrip.ui.themes.ui.map;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ThemePlacesMapViewModelKeyProvider implements Provider<String> {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(ThemePlacesMapViewModelName.getViewModelName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
