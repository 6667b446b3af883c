package com.io.startrip.users.ui.posts;

import com.io.startrip.service.AnalyticsTracker;

public final class UserPostsFragmentServiceInjector {
  public static void injectEventSender(UserPostsFragment fragment, AnalyticsTracker eventSender) {
    // Overwrites any earlier value; a null eventSender is stored as is.
    fragment.eventSender = eventSender;
  }
}
