/*
 * Static setters that write an AnalyticsTracker into eventSender and a LoginGuard into
 * signInActivityService on an ActivityDetailActivity.
 */
package com.io.startrip.ui.activities.detail.ui;

import com.io.startrip.service.AnalyticsTracker;
import com.io.startrip.service.LoginGuard;

public final class ActivityDetailFieldInjector {
  public static void injectEventSender(ActivityDetailActivity instance,
      AnalyticsTracker eventSender) {
    instance.eventSender = eventSender;
  }

  public static void injectSignInActivityService(ActivityDetailActivity instance,
      LoginGuard signInActivityService) {
    instance.signInActivityService = signInActivityService;
  }
}
