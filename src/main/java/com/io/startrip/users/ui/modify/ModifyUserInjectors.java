/*
 * Static helpers that write the analytics tracker into ModifyUserActivity's eventSender field and
 * the locale preferences into its localePreferences field.
 */
package com.io.startrip.users.ui.modify;

import com.io.startrip.service.AnalyticsTracker;
import com.io.startrip.service.LocalePreferences;

public final class ModifyUserInjectors {
  public static void injectEventSender(ModifyUserActivity instance, AnalyticsTracker eventSender) {
    instance.eventSender = eventSender;
  }

  public static void injectLocalePreferences(ModifyUserActivity instance, LocalePreferences localePreferences) {
    instance.localePreferences = localePreferences;
  }
}
