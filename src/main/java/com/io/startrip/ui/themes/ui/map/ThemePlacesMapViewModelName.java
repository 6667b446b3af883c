/*
 * Returns a constant dotted name that the key provider passes on.
 */
package com.io.startrip.ui.themes.ui.map;

public final class ThemePlacesMapViewModelName {
  public static String getViewModelName() {
    return "com.io.startrip.ui.themes.ui.map.ThemePlacesMapActivityViewModel";
  }
}
