/*
 * Static setter that writes an analytics tracker into a themes activity's field, with no null
 * check.
 */
package com.io.startrip.ui.themes.ui;

import com.io.startrip.service.AnalyticsTracker;

public final class ThemesActivityFieldInjector {
  public static void injectEventSender(ThemesActivity injectedInstance,
      AnalyticsTracker eventSender) {
    injectedInstance.eventSender = eventSender;
  }
}
