/*
 * Stores the given AnalyticsTracker in InquiriesActivity's eventSender field with no null check.
 */
package com.io.startrip.users.ui.inquiry;

import com.io.startrip.service.AnalyticsTracker;

public final class InquiriesFieldInjector {
  public static void injectEventSender(InquiriesActivity instance, AnalyticsTracker eventSender) {
    instance.eventSender = eventSender;
  }
}
