/*
 * Sets UserBookmarkedStoriesActivity's eventSender and signInActivityService fields directly from
 * the given services; nothing is checked, so a null is stored as is and later calls overwrite.
 */
package com.io.startrip.users.ui.bookmarked;

import com.io.startrip.service.AnalyticsTracker;
import com.io.startrip.service.LoginGuard;

public final class UserBookmarkedStoriesFieldInjector {
  public static void injectEventSender(UserBookmarkedStoriesActivity instance,
      AnalyticsTracker eventSender) {
    instance.eventSender = eventSender;
  }

  public static void injectSignInActivityService(UserBookmarkedStoriesActivity instance,
      LoginGuard signInActivityService) {
    instance.signInActivityService = signInActivityService;
  }
}
