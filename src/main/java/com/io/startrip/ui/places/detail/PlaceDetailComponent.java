/*
 * Declares the single call that injects a PlaceDetailActivity's fields.
 */
package com.io.startrip.ui.places.detail;

public interface PlaceDetailComponent {
  void inject(PlaceDetailActivity activity);
}
