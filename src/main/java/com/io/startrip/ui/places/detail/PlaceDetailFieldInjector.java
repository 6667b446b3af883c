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
   * LocalePreferences goes into localePreferences.
   */
  public static void injectEventSender(PlaceDetailActivity instance, AnalyticsTracker eventSender) {
    instance.eventSender = eventSender;
  }

  public static void injectLocalePreferences(PlaceDetailActivity instance, LocalePreferences localePreferences) {
    instance.localePreferences = localePreferences;
  }

  public static void injectSignInActivityService(PlaceDetailActivity instance, LoginGuard signInActivityService) {
    instance.signInActivityService = signInActivityService;
  }
}
