package com.io.startrip.service;

import com.io.startrip.users.ui.notifications.NotificationHistoryRepository;

/**
 * Writes the service's fields directly, so they cannot be private. The parameter names differ from
 * the fields they set.
 */
public final class ServiceFieldInjector {
  public static void setNotificationsHandler(FirebaseCloudMessagingService instance,
      NotificationHistoryRepository notificationsHandler) {
    // The notifications handler ends up in notificationHistoryRepository.
    instance.notificationHistoryRepository = notificationsHandler;
  }

  public static void setMessageRouter(FirebaseCloudMessagingService instance,
      DataStartripRepository messageRouter) {
    // The message router ends up in the field named repository.
    instance.repository = messageRouter;
  }
}
