package com.io.startrip.ui.themes.ui.detail;

import com.io.startrip.service.AnalyticsTracker;
import com.io.startrip.service.LoginGuard;

/**
 * Static setters write fields directly, so the target fields must stay reachable from this
 * package.
 */
public final class ThemePlacesFragmentFieldInjector {
  public static void injectFirstService(ThemePlacesFragment injectedInstance,
      AnalyticsTracker firstService) {
    injectedInstance.eventSender = firstService;
  }

  public static void injectSecondService(ThemePlacesFragment injectedInstance,
      LoginGuard secondService) {
    injectedInstance.signInActivityService = secondService;
  }
}
