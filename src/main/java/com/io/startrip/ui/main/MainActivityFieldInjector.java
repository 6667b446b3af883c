package com.io.startrip.ui.main;

import com.io.startrip.service.AnalyticsTracker;
import com.io.startrip.service.DeepLinkRouter;
import com.io.startrip.service.LocalePreferences;
import com.io.startrip.service.LoginGuard;

/**
 * These methods write directly into MainActivity fields, so those fields must stay visible within
 * this package.
 */
public final class MainActivityFieldInjector {
  /**
   * Injects the dependency into the instance.
   */
  public static void injectEventSender(MainActivity type, AnalyticsTracker eventSender) {
    type.eventSender = eventSender;
  }

  /**
   * Injects the dependency into the instance.
   */
  public static void injectNavigator(MainActivity type, DeepLinkRouter navigator) {
    type.navigator = navigator;
  }

  /**
   * Injects the dependency into the instance.
   */
  public static void injectLocalePreferences(MainActivity type, LocalePreferences localePreferences) {
    type.localePreferences = localePreferences;
  }

  /**
   * Injects the dependency into the instance.
   */
  public static void injectSignInActivityService(MainActivity type, LoginGuard signInActivityService) {
    type.signInActivityService = signInActivityService;
  }
}
