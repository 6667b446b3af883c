package com.io.startrip.ui.main.home;

import com.io.startrip.service.AnalyticsTracker;
import com.io.startrip.service.LocalePreferences;
import com.io.startrip.service.LoginGuard;

/**
 * Static helper to inject the fields of {@link HomeFragment}.
 */
public final class HomeFieldInjector {
  /**
   * Each setter writes a field directly, so HomeFragment must keep these fields visible to this
   * package. The second service goes into localePreferences.
   */
  public static void injectEventSender(HomeFragment instance, AnalyticsTracker eventSender) {
    instance.eventSender = eventSender;
  }

  public static void injectLocalePreferences(HomeFragment instance, LocalePreferences localePreferences) {
    instance.localePreferences = localePreferences;
  }

  public static void injectSignInActivityService(HomeFragment instance, LoginGuard signInActivityService) {
    instance.signInActivityService = signInActivityService;
  }
}
