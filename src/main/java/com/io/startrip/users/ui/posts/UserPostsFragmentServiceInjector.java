package com.io.startrip.users.ui.posts;

import com.io.startrip.service.AnalyticsTracker;

public final class UserPostsFragmentServiceInjector {
  public static void injectService(UserPostsFragment fragment, AnalyticsTracker service) {
    // Overwrites any earlier value; a null service is stored as is.
    fragment.eventSender = service;
  }
}
