package com.io.startrip.ui.places.detail.share;

import com.io.startrip.service.AnalyticsTracker;

/**
 * Static helper to inject the fields of {@link PlaceDetailShareActivity}.
 */
public final class PlaceDetailShareFieldInjector {
  /**
   * The AnalyticsTracker is stored in the field named eventSender. The field must be visible to
   * this package.
   */
  public static void injectEventSender(PlaceDetailShareActivity instance,
      AnalyticsTracker eventSender) {
    instance.eventSender = eventSender;
  }
}
