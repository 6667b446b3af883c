/*
 * Declares the single call that injects a PlaceDetailShareActivity's fields.
 */
package com.io.startrip.ui.places.detail.share;

public interface PlaceDetailShareComponent {
  void inject(PlaceDetailShareActivity activity);
}
