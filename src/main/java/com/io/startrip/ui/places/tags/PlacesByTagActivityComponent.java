/*
 * Declares the single method that injects a PlacesByTagActivity.
 */
package com.io.startrip.ui.places.tags;

public interface PlacesByTagActivityComponent {
  void injectPlacesByTagActivity(PlacesByTagActivity activity);
}
