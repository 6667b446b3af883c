package com.io.startrip.users.ui.notifications;

/**
 * Injects activities of type {@link NotificationHistoryActivity}.
 */
public interface NotificationHistoryActivityInjector {
  /**
   * Injects the members of a {@link NotificationHistoryActivity}.
   *
   * @param activity the activity to inject.
   */
  void injectActivity(NotificationHistoryActivity activity);
}
