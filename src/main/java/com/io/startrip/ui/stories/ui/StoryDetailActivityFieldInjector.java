package com.io.startrip.ui.stories.ui;

import com.io.startrip.service.AnalyticsTracker;
import com.io.startrip.service.LoginGuard;

/**
 * Static setters write fields directly, so the target fields must stay reachable from this
 * package.
 */
public final class StoryDetailActivityFieldInjector {
  public static void injectFirstService(StoryDetailActivity injectedInstance,
      AnalyticsTracker firstService) {
    injectedInstance.eventSender = firstService;
  }

  public static void injectSecondService(StoryDetailActivity injectedInstance,
      LoginGuard secondService) {
    injectedInstance.signInActivityService = secondService;
  }
}
