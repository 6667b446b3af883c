/*
 * Supplies the view model's class name as a provided string. get() and the static
 * getViewModelKey() both return it after a non-null check.
 */
package com.io.startrip.users.ui.notifications;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the view model key built from {@link NotificationHistoryViewModelKey}.
 */
public final class NotificationHistoryViewModelKeyProvider implements Provider<String> {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(NotificationHistoryViewModelKey.getClassName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
