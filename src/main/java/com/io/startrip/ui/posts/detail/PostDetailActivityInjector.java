package com.io.startrip.ui.posts.detail;

import com.io.startrip.service.AnalyticsTracker;
import com.io.startrip.service.LoginGuard;

public final class PostDetailActivityInjector {
  public static void injectService(PostDetailActivity instance, AnalyticsTracker service) {
    // The setters touch separate fields, so the order between them does not matter.
    instance.eventSender = service;
  }

  public static void injectSignInActivityService(PostDetailActivity instance, LoginGuard service) {
    instance.signInActivityService = service;
  }
}
