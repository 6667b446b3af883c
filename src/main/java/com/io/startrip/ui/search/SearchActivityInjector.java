package com.io.startrip.ui.search;

import com.io.startrip.service.AnalyticsTracker;
import com.io.startrip.service.LocalePreferences;

public final class SearchActivityInjector {
  public static void injectService(SearchActivity instance, AnalyticsTracker service) {
    // The setters touch separate fields, so the order between them does not matter.
    instance.eventSender = service;
  }

  public static void injectSettingsStore(SearchActivity instance, LocalePreferences service) {
    instance.settingsStore = service;
  }
}
