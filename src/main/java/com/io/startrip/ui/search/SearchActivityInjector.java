/*
 * Static setters that write an AnalyticsTracker or a LocalePreferences into a SearchActivity's
 * fields. Each call assigns one field directly, and neither checks its arguments.
 */
package com.io.startrip.ui.search;

import com.io.startrip.service.AnalyticsTracker;
import com.io.startrip.service.LocalePreferences;

public final class SearchActivityInjector {
  public static void injectEventSender(SearchActivity instance, AnalyticsTracker eventSender) {
    instance.eventSender = eventSender;
  }

  public static void injectLocalePreferences(SearchActivity instance, LocalePreferences localePreferences) {
    instance.localePreferences = localePreferences;
  }
}
