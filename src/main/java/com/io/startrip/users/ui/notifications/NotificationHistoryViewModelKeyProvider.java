package com.io.startrip.users.ui.notifications;

/**
 * Supplies the view model key built from {@link NotificationHistoryViewModelKey}.
 */
public final class NotificationHistoryViewModelKeyProvider implements bs.a_2 {
  public static String getViewModelKey() {
    // The key is built from that class-name string, so both change together.
    return cp.b_2.d(NotificationHistoryViewModelKey.getClassName());
  }
}
