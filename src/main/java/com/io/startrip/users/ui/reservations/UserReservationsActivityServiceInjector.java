package com.io.startrip.users.ui.reservations;

import com.io.startrip.service.AnalyticsTracker;

public final class UserReservationsActivityServiceInjector {
  public static void injectService(UserReservationsActivity activity, AnalyticsTracker service) {
    // Overwrites any earlier value; a null service is stored as is.
    activity.eventSender = service;
  }
}
