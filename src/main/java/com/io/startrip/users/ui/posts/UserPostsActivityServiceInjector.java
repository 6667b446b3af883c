package com.io.startrip.users.ui.posts;

import com.io.startrip.service.AnalyticsTracker;

public final class UserPostsActivityServiceInjector {
  public static void injectService(UserPostsActivity activity, AnalyticsTracker service) {
    // Overwrites any earlier value; a null service is stored as is.
    activity.eventSender = service;
  }
}
