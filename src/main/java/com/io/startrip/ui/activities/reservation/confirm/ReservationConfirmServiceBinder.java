/*
 * Stores the injected AnalyticsTracker in the activity's package-visible service field, with no
 * null check.
 */
package com.io.startrip.ui.activities.reservation.confirm;

import com.io.startrip.service.AnalyticsTracker;

public final class ReservationConfirmServiceBinder {
  public static void injectService(ActivityReservationConfirmActivity activity, AnalyticsTracker service) {
    activity.service = service;
  }
}
