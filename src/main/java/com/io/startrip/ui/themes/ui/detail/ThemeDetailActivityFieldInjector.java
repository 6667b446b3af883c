package com.io.startrip.ui.themes.ui.detail;

import com.io.startrip.service.AnalyticsTracker;
import com.io.startrip.service.LoginGuard;

/**
 * Static setters write fields directly, so the target fields must stay reachable from this
 * package.
 */
public final class ThemeDetailActivityFieldInjector {
  public static void injectFirstService(ThemeDetailActivity injectedInstance,
      AnalyticsTracker firstService) {
    injectedInstance.eventSender = firstService;
  }

  public static void injectSecondService(ThemeDetailActivity injectedInstance,
      LoginGuard secondService) {
    injectedInstance.preferenceStore = secondService;
  }
}
