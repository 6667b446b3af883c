/*
 * Returns the fully qualified PlaceDetailMapActivityViewModel class name as a constant string.
 */
package com.io.startrip.ui.places.detail.map;

public final class PlaceDetailMapViewModelName {
  public static String getName() {
    return "com.io.startrip.ui.places.detail.map.PlaceDetailMapActivityViewModel";
  }
}
