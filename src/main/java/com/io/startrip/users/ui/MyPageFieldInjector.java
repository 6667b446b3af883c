/*
 * Writes an AnalyticsTracker into MyPageActivity's eventSender field, overwriting any earlier
 * value.
 */
package com.io.startrip.users.ui;

import com.io.startrip.service.AnalyticsTracker;

public final class MyPageFieldInjector {
  public static void injectEventSender(MyPageActivity instance, AnalyticsTracker eventSender) {
    instance.eventSender = eventSender;
  }
}
