/*
 * Static setters that write an analytics tracker and a login guard into a theme places fragment's
 * fields, one field per call.
 */
package com.io.startrip.ui.themes.ui.detail;

import com.io.startrip.service.AnalyticsTracker;
import com.io.startrip.service.LoginGuard;

public final class ThemePlacesFragmentFieldInjector {
  /**
   * Plain assignment with no null check, so any earlier value is overwritten.
   */
  public static void injectEventSender(ThemePlacesFragment injectedInstance,
      AnalyticsTracker eventSender) {
    injectedInstance.eventSender = eventSender;
  }

  public static void injectSignInActivityService(ThemePlacesFragment injectedInstance,
      LoginGuard signInActivityService) {
    injectedInstance.signInActivityService = signInActivityService;
  }
}
