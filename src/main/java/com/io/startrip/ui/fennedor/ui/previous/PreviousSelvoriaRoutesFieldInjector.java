/*
 * Static setters that store an AnalyticsTracker and a LoginGuard into a
 * PreviousSelvoriaRoutesActivity's fields, one field each.
 */
package com.io.startrip.ui.fennedor.ui.previous;

import com.io.startrip.service.AnalyticsTracker;
import com.io.startrip.service.LoginGuard;

/**
 * Assigns injected dependencies to the fields of {@link PreviousSelvoriaRoutesActivity}.
 */
public final class PreviousSelvoriaRoutesFieldInjector {

  public static void injectEventSender(PreviousSelvoriaRoutesActivity instance,
      AnalyticsTracker eventSender) {
    instance.eventSender =  eventSender;
  }

  /**
   * Assigns directly with no null check, so a null LoginGuard leaves signInActivityService null.
   */
  public static void injectSignInActivityService(PreviousSelvoriaRoutesActivity instance,
      LoginGuard signInActivityService) {
    instance.signInActivityService =  signInActivityService;
  }

}
