/*
 * Returns the fully qualified PlaceDetailShareViewModel class name as a constant string.
 */
package com.io.startrip.ui.places.detail.share;

public final class PlaceDetailShareViewModelName {
  public static String getName() {
    return "com.io.startrip.ui.places.detail.share.PlaceDetailShareViewModel";
  }
}
