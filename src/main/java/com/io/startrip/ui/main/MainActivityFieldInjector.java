package com.io.startrip.ui.main;

import com.io.startrip.service.AnalyticsTracker;
import com.io.startrip.service.DeepLinkRouter;
import com.io.startrip.service.LocalePreferences;
import com.io.startrip.service.LoginGuard;

/**
 * These methods write directly into MainActivity fields, so those fields must stay visible within
 * this package. The ordinal method names don't match the field names: injectFirstService sets
 * eventSenderService.
 */
public final class MainActivityFieldInjector {
  /**
   * Injects the dependency into the instance.
   */
  public static void injectFirstService(MainActivity type, AnalyticsTracker firstService) {
    type.eventSenderService = firstService;
  }

  /**
   * Injects the dependency into the instance.
   */
  public static void injectSecondService(MainActivity type, DeepLinkRouter secondService) {
    type.navigator = secondService;
  }

  /**
   * Injects the dependency into the instance.
   */
  public static void injectThirdService(MainActivity type, LocalePreferences thirdService) {
    type.dataService = thirdService;
  }

  /**
   * Injects the dependency into the instance.
   */
  public static void injectFourthService(MainActivity type, LoginGuard fourthService) {
    type.localService = fourthService;
  }
}
