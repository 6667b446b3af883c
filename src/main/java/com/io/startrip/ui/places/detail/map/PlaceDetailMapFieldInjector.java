/*
 * Static setters that write an AnalyticsTracker and a LoginGuard straight into
 * PlaceDetailMapActivity's fields, which must be visible to this package. Neither setter checks
 * its argument for null.
 */
package com.io.startrip.ui.places.detail.map;

import com.io.startrip.service.AnalyticsTracker;
import com.io.startrip.service.LoginGuard;

/**
 * Static helper to inject the fields of {@link PlaceDetailMapActivity}.
 */
public final class PlaceDetailMapFieldInjector {
  public static void injectEventSender(PlaceDetailMapActivity instance,
      AnalyticsTracker eventSender) {
    instance.eventSender = eventSender;
  }

  public static void injectSignInActivityService(PlaceDetailMapActivity instance, LoginGuard signInActivityService) {
    instance.signInActivityService = signInActivityService;
  }
}
