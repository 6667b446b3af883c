package com.io.startrip.users.ui.signup;

import com.io.startrip.service.AnalyticsTracker;
import com.io.startrip.service.LocalePreferences;

/**
 * Writes the injected fields of RegisterActivity directly, so they must stay visible to this package.
 */
public final class RegisterActivityFieldInjector {
  public static void injectEventSender(RegisterActivity instance, AnalyticsTracker eventSender) {
    instance.eventSender = eventSender;
  }

  public static void injectLocalePreferences(RegisterActivity instance, LocalePreferences localePreferences) {
    instance.localePreferences = localePreferences;
  }
}
