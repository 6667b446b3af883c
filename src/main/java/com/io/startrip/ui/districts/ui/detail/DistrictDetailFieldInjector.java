package com.io.startrip.ui.districts.ui.detail;

import com.io.startrip.service.AnalyticsTracker;
import com.io.startrip.service.LoginGuard;

/**
 * Assigns injected dependencies to the fields of {@link DistrictDetailActivity}.
 */
public final class DistrictDetailFieldInjector {

  /**
   * Each setter assigns one field directly, with no null check. The LoginGuard argument is stored
   * in signInActivityService.
   */
  public static void injectEventSender(DistrictDetailActivity instance,
      AnalyticsTracker eventSender) {
    instance.eventSender =  eventSender;
  }

  public static void injectSignInActivityService(DistrictDetailActivity instance,
      LoginGuard signInActivityService) {
    instance.signInActivityService =  signInActivityService;
  }

}
