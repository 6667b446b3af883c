/*
 * Static setters that store an AnalyticsTracker and a LoginGuard into a DistrictPlacesFragment's
 * fields, one field each.
 */
package com.io.startrip.ui.districts.ui.detail;

import com.io.startrip.service.AnalyticsTracker;
import com.io.startrip.service.LoginGuard;

/**
 * Assigns injected dependencies to the fields of {@link DistrictPlacesFragment}.
 */
public final class DistrictPlacesFragmentFieldInjector {

  public static void injectEventSender(DistrictPlacesFragment instance,
      AnalyticsTracker eventSender) {
    instance.eventSender =  eventSender;
  }

  /**
   * Assigns directly with no null check, so a null argument leaves the field null.
   */
  public static void injectSignInActivityService(DistrictPlacesFragment instance,
      LoginGuard signInActivityService) {
    instance.signInActivityService =  signInActivityService;
  }

}
