/*
 * Static setter that writes an analytics tracker into a themes fragment's field, with no null
 * check.
 */
package com.io.startrip.ui.themes.ui;

import com.io.startrip.service.AnalyticsTracker;

public final class ThemesPageFragmentFieldInjector {
  public static void injectEventSender(ThemesFragment injectedInstance,
      AnalyticsTracker eventSender) {
    injectedInstance.eventSender = eventSender;
  }
}
