/*
 * Static setters that write a NotificationHistoryRepository and a DataStartripRepository straight
 * into the matching fields of a FirebaseCloudMessagingService.
 */
package com.io.startrip.service;

import com.io.startrip.users.ui.notifications.NotificationHistoryRepository;

public final class ServiceFieldInjector {
  public static void injectNotificationHistoryRepository(FirebaseCloudMessagingService instance,
      NotificationHistoryRepository notificationHistoryRepository) {
    instance.notificationHistoryRepository = notificationHistoryRepository;
  }

  public static void injectRepository(FirebaseCloudMessagingService instance,
      DataStartripRepository repository) {
    instance.repository = repository;
  }
}
