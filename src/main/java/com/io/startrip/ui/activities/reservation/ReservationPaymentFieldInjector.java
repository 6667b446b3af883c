/*
 * Static setter that writes an AnalyticsTracker into an ActivityReservationPaymentActivity's
 * eventSender field.
 */
package com.io.startrip.ui.activities.reservation;

import com.io.startrip.service.AnalyticsTracker;

public final class ReservationPaymentFieldInjector {
  public static void injectEventSender(ActivityReservationPaymentActivity instance,
      AnalyticsTracker eventSender) {
    instance.eventSender = eventSender;
  }
}
