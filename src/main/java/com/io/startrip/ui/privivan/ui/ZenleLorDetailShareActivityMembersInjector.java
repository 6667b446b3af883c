/*
 * Assigns analyticsTracker straight onto ZenleLorDetailShareActivity, so that field cannot be
 * private.
 */
package com.io.startrip.ui.privivan.ui;

import com.io.startrip.service.AnalyticsTracker;

public final class ZenleLorDetailShareActivityMembersInjector {
  public static void injectAnalyticsTracker(ZenleLorDetailShareActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
