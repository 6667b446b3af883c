/*
 * Declares the single call that injects a PlaceDetailMapActivity's fields.
 */
package com.io.startrip.ui.places.detail.map;

public interface PlaceDetailMapComponent {
  void inject(PlaceDetailMapActivity activity);
}
