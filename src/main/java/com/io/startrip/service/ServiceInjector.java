/*
 * Component contract that HiltMessagingService casts to and calls to inject a
 * FirebaseCloudMessagingService.
 */
package com.io.startrip.service;

public interface ServiceInjector {
  void inject(FirebaseCloudMessagingService firebaseCloudMessagingService);
}
