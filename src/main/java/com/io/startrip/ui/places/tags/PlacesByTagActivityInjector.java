package com.io.startrip.ui.places.tags;

import com.io.startrip.service.AnalyticsTracker;
import com.io.startrip.service.LoginGuard;

public final class PlacesByTagActivityInjector {
  public static void injectService(PlacesByTagActivity instance, AnalyticsTracker service) {
    // Each setter fills its own field, so the two can run in either order.
    instance.signInActivityHelper = service;
  }

  public static void injectSignInActivityService(PlacesByTagActivity instance, LoginGuard service) {
    instance.signInActivityService = service;
  }
}
