package com.io.startrip.users.ui.setting;

import com.io.startrip.service.AnalyticsTracker;

public final class SettingsActivityServiceInjector {
  public static void injectEventSender(SettingsActivity activity, AnalyticsTracker eventSender) {
    // Overwrites any earlier value; a null eventSender is stored as is.
    activity.eventSender = eventSender;
  }
}
