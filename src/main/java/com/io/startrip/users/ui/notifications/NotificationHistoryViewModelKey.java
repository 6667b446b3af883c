package com.io.startrip.users.ui.notifications;

/**
 * Provides the fully qualified class name of the notification history view model.
 */
public final class NotificationHistoryViewModelKey {
  public static String getClassName() {
    // Must equal the view model's fully qualified class name; moving or renaming it requires
    // changing this literal.
    return "com.io.startrip.users.ui.notifications.NotificationHistoryViewModel";
  }
}
