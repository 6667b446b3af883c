package com.io.startrip.users.ui.setting;

import com.io.startrip.service.AnalyticsTracker;

public final class SettingsActivityServiceInjector {
  public static void injectService(SettingsActivity activity, AnalyticsTracker service) {
    // Overwrites any earlier value; a null service is stored as is.
    activity.eventSender = service;
  }
}
