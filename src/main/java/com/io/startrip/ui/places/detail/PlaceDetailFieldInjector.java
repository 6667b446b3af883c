package com.io.startrip.ui.places.detail;

import com.io.startrip.service.AnalyticsTracker;
import com.io.startrip.service.LocalePreferences;
import com.io.startrip.service.LoginGuard;

/**
 * Static helper to inject the fields of {@link PlaceDetailActivity}.
 */
public final class PlaceDetailFieldInjector {
  /**
   * Fields are written directly, so PlaceDetailActivity must keep them visible to this package.
   * LocalePreferences goes into placeService.
   */
  public static void injectEventSender(PlaceDetailActivity instance, AnalyticsTracker firstService) {
    instance.eventSender = firstService;
  }

  public static void injectPlaceService(PlaceDetailActivity instance, LocalePreferences secondService) {
    instance.placeService = secondService;
  }

  public static void injectSignInActivityService(PlaceDetailActivity instance, LoginGuard thirdService) {
    instance.signInActivityService = thirdService;
  }
}
