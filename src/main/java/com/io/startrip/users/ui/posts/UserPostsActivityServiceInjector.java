package com.io.startrip.users.ui.posts;

import com.io.startrip.service.AnalyticsTracker;

public final class UserPostsActivityServiceInjector {
  public static void injectEventSender(UserPostsActivity activity, AnalyticsTracker eventSender) {
    // Overwrites any earlier value; a null eventSender is stored as is.
    activity.eventSender = eventSender;
  }
}
