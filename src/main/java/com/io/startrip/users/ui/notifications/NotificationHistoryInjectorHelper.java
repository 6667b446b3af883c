package com.io.startrip.users.ui.notifications;

import com.io.startrip.service.AnalyticsTracker;

/**
 * Sets injected members on {@link NotificationHistoryActivity}.
 */
public final class NotificationHistoryInjectorHelper {
  /**
   * Sets the service of the given activity.
   */
  public static void injectService(NotificationHistoryActivity activity, AnalyticsTracker service) {
    // Assigned directly, so service must stay non-private within this package.
    activity.service = service;
  }
}
