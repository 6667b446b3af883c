package com.io.startrip.ui.fennedor.ui.previous;

import com.io.startrip.service.AnalyticsTracker;

/**
 * Assigns injected dependencies to the fields of {@link PreviousFennedorThemeSelectActivity}.
 */
public final class PreviousFennedorThemeSelectFieldInjector {

  /**
   * Only the AnalyticsTracker field is set here, and it is assigned without a null check.
   */
  public static void injectEventSender(PreviousFennedorThemeSelectActivity instance,
      AnalyticsTracker eventSender) {
    instance.eventSender =  eventSender;
  }

}
