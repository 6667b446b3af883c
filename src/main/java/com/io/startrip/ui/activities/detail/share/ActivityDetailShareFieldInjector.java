/*
 * Static setter that writes an AnalyticsTracker into an ActivityDetailShareActivity's service
 * field.
 */
package com.io.startrip.ui.activities.detail.share;

import com.io.startrip.service.AnalyticsTracker;

public final class ActivityDetailShareFieldInjector {
  public static void injectService(ActivityDetailShareActivity instance,
      AnalyticsTracker service) {
    instance.service = service;
  }
}
