/*
 * Static setters that write services straight into ThemePlacesMapActivity's fields; they add no
 * null check, and each call replaces the previous value.
 */
package com.io.startrip.ui.themes.ui.map;

import com.io.startrip.service.AnalyticsTracker;
import com.io.startrip.service.LoginGuard;

public final class ThemePlacesMapFieldInjector {
  public static void injectEventSender(ThemePlacesMapActivity instance,
      AnalyticsTracker eventSender) {
    instance.eventSender = eventSender;
  }

  public static void injectSignInActivityService(ThemePlacesMapActivity instance,
      LoginGuard signInActivityService) {
    instance.signInActivityService = signInActivityService;
  }
}
