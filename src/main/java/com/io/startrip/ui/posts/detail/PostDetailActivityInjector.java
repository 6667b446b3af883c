/*
 * Static setters that assign a PostDetailActivity's eventSender and signInActivityService fields.
 * Each call sets exactly one field, and neither checks its arguments.
 */
package com.io.startrip.ui.posts.detail;

import com.io.startrip.service.AnalyticsTracker;
import com.io.startrip.service.LoginGuard;

public final class PostDetailActivityInjector {
  public static void injectEventSender(PostDetailActivity instance, AnalyticsTracker eventSender) {
    instance.eventSender = eventSender;
  }

  public static void injectSignInActivityService(PostDetailActivity instance, LoginGuard signInActivityService) {
    instance.signInActivityService = signInActivityService;
  }
}
