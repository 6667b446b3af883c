package com.io.startrip.users.ui.setting;

import com.io.startrip.service.AnalyticsTracker;
import com.io.startrip.service.LocalePreferences;

public final class SettingLanguageActivityInjections {
  public static void injectService(SettingLanguageActivity activity, AnalyticsTracker service) {
    // Each setter fills one field and overwrites any earlier value.
    activity.eventSender = service;
  }

  /**
   * Sets sharedDataService only; eventSender comes from injectService.
   */
  public static void injectOtherService(SettingLanguageActivity activity, LocalePreferences service) {
    activity.sharedDataService = service;
  }
}
