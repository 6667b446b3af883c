/*
 * Static setters that write services directly into a PlacesByTagActivity's fields. Each call sets
 * one field: the AnalyticsTracker or the LoginGuard. Neither call checks its arguments, and the
 * two can run in either order.
 */
package com.io.startrip.ui.places.tags;

import com.io.startrip.service.AnalyticsTracker;
import com.io.startrip.service.LoginGuard;

public final class PlacesByTagActivityInjector {
  public static void injectEventSender(PlacesByTagActivity instance, AnalyticsTracker eventSender) {
    instance.eventSender = eventSender;
  }

  public static void injectSignInActivityService(PlacesByTagActivity instance, LoginGuard signInActivityService) {
    instance.signInActivityService = signInActivityService;
  }
}
