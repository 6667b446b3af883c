/*
 * Static setters that write an AnalyticsTracker and a LocalePreferences into a
 * SettingLanguageActivity; each overwrites the earlier value and stores null as given.
 */
package com.io.startrip.users.ui.setting;

import com.io.startrip.service.AnalyticsTracker;
import com.io.startrip.service.LocalePreferences;

public final class SettingLanguageActivityInjections {
  public static void injectEventSender(SettingLanguageActivity activity, AnalyticsTracker eventSender) {
    // Assigns the field directly, so it must be visible within this package.
    activity.eventSender = eventSender;
  }

  /**
   * Sets sharedDataService only; eventSender comes from injectEventSender.
   */
  public static void injectSharedDataService(SettingLanguageActivity activity, LocalePreferences sharedDataService) {
    activity.sharedDataService = sharedDataService;
  }
}
