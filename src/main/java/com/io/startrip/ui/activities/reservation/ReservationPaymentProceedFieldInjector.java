/*
 * Static setter that writes an AnalyticsTracker into an
 * ActivityReservationPaymentProceedActivity's eventSender field.
 */
package com.io.startrip.ui.activities.reservation;

import com.io.startrip.service.AnalyticsTracker;

public final class ReservationPaymentProceedFieldInjector {
  public static void injectEventSender(ActivityReservationPaymentProceedActivity instance,
      AnalyticsTracker eventSender) {
    instance.eventSender = eventSender;
  }
}
