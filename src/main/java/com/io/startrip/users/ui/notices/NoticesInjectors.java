/*
 * Static helpers that write the analytics tracker into NoticesActivity's eventSender field and the
 * locale preferences into its localePreferences field.
 */
package com.io.startrip.users.ui.notices;

import com.io.startrip.service.AnalyticsTracker;
import com.io.startrip.service.LocalePreferences;

public final class NoticesInjectors {
  public static void injectEventSender(NoticesActivity instance, AnalyticsTracker eventSender) {
    instance.eventSender = eventSender;
  }

  public static void injectLocalePreferences(NoticesActivity instance, LocalePreferences localePreferences) {
    instance.localePreferences = localePreferences;
  }
}
