package com.io.startrip.users.ui.reservations;

import com.io.startrip.service.AnalyticsTracker;

public final class UserReservationsActivityServiceInjector {
  public static void injectEventSender(UserReservationsActivity activity, AnalyticsTracker eventSender) {
    // Overwrites any earlier value; a null eventSender is stored as is.
    activity.eventSender = eventSender;
  }
}
