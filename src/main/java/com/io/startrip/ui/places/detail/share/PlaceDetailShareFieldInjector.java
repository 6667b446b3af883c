package com.io.startrip.ui.places.detail.share;

import com.io.startrip.service.AnalyticsTracker;

/**
 * Static helper to inject the fields of {@link PlaceDetailShareActivity}.
 */
public final class PlaceDetailShareFieldInjector {
  /**
   * The AnalyticsTracker is stored in the field named placeService. The field must be visible to
   * this package.
   */
  public static void injectPlaceService(PlaceDetailShareActivity instance,
      AnalyticsTracker firstService) {
    instance.placeService = firstService;
  }
}
