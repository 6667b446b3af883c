/*
 * Returns the fully qualified PlaceDetailViewModel class name as a constant string.
 */
package com.io.startrip.ui.places.detail;

public final class PlaceDetailViewModelName {
  public static String getName() {
    return "com.io.startrip.ui.places.detail.PlaceDetailViewModel";
  }
}
