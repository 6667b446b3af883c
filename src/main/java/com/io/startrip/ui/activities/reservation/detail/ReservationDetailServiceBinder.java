/*
 * Static setters that the detail activity's injector calls. Each assigns one dependency straight
 * into a package-visible field of ActivityReservationDetailActivity with no null check, so a null
 * argument is stored as given.
 */
package com.io.startrip.ui.activities.reservation.detail;

import com.io.startrip.service.AnalyticsTracker;
import com.io.startrip.service.LoginGuard;

public final class ReservationDetailServiceBinder {
  public static void injectEventSender(ActivityReservationDetailActivity activity, AnalyticsTracker eventSender) {
    activity.eventSender = eventSender;
  }

  /**
   * The LoginGuard is stored in signInActivityService, separately from eventSender.
   */
  public static void injectSignInActivityService(ActivityReservationDetailActivity activity, LoginGuard signInActivityService) {
    activity.signInActivityService = signInActivityService;
  }
}
