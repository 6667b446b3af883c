/*
 * Static setters that store an AnalyticsTracker and a LoginGuard into a PreviousFennedorActivity's
 * fields, one field each.
 */
package com.io.startrip.ui.fennedor.ui.previous;

import com.io.startrip.service.AnalyticsTracker;
import com.io.startrip.service.LoginGuard;

/**
 * Assigns injected dependencies to the fields of {@link PreviousFennedorActivity}.
 */
public final class PreviousFennedorFieldInjector {

  public static void injectEventSender(PreviousFennedorActivity instance,
      AnalyticsTracker eventSender) {
    instance.eventSender =  eventSender;
  }

  /**
   * Assigns directly with no null check, so a null argument leaves the field null.
   */
  public static void injectSignInActivityService(PreviousFennedorActivity instance,
      LoginGuard signInActivityService) {
    instance.signInActivityService =  signInActivityService;
  }

}
