/*
 * Static setters that store a LocalePreferences, a LoginGuard and an AnalyticsTracker into a
 * FennedorHomeFragment's fields, one field per method, with no null check.
 */
package com.io.startrip.ui.fennedor.ui;

import com.io.startrip.service.AnalyticsTracker;
import com.io.startrip.service.LocalePreferences;
import com.io.startrip.service.LoginGuard;

/**
 * Assigns injected dependencies to the fields of {@link FennedorHomeFragment}.
 */
public final class FennedorFieldInjector {

  public static void injectLocalePreferences(FennedorHomeFragment instance,
      LocalePreferences localePreferences) {
    instance.localePreferences =  localePreferences;
  }

  /**
   * The LoginGuard argument goes into the field named signInActivityService; a null argument
   * leaves that field null.
   */
  public static void injectSignInActivityService(FennedorHomeFragment instance,
      LoginGuard signInActivityService) {
    instance.signInActivityService =  signInActivityService;
  }

  public static void injectEventSender(FennedorHomeFragment instance,
      AnalyticsTracker eventSender) {
    instance.eventSender =  eventSender;
  }

}
