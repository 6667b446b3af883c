/*
 * Static setters that write an analytics tracker and a login guard into a stories fragment's
 * fields, one field per call.
 */
package com.io.startrip.ui.stories.ui;

import com.io.startrip.service.AnalyticsTracker;
import com.io.startrip.service.LoginGuard;

public final class StoriesFragmentFieldInjector {
  /**
   * Plain assignment with no null check, so any earlier value is overwritten.
   */
  public static void injectEventSender(StoriesFragment injectedInstance,
      AnalyticsTracker eventSender) {
    injectedInstance.eventSender = eventSender;
  }

  public static void injectSignInActivityService(StoriesFragment injectedInstance,
      LoginGuard signInActivityService) {
    injectedInstance.signInActivityService = signInActivityService;
  }
}
