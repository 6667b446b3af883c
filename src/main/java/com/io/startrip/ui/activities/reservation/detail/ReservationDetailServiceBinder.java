package com.io.startrip.ui.activities.reservation.detail;

import com.io.startrip.service.AnalyticsTracker;
import com.io.startrip.service.LoginGuard;

public final class ReservationDetailServiceBinder {
  /**
   * Assigns the field directly, so it must stay non-private.
   */
  public static void bindService(ActivityReservationDetailActivity activity, AnalyticsTracker eventSender) {
    activity.eventSender = eventSender;
  }

  /**
   * The LoginGuard is stored in apiService, separately from eventSender.
   */
  public static void bindSecondaryService(ActivityReservationDetailActivity activity, LoginGuard apiService) {
    activity.apiService = apiService;
  }
}
