/*
 * Holds the fully qualified view-model class name used as the places-by-tag key.
 */
package com.io.startrip.ui.places.tags;

public final class PlacesByTagViewModelName {
  public static String getViewModelName() {
    return "com.io.startrip.ui.places.tags.PlacesByTagViewModel";
  }
}
