package com.io.startrip.users.ui.reviews;

import com.io.startrip.service.AnalyticsTracker;

public final class UserReviewsActivityServiceInjector {
  public static void injectService(UserReviewsActivity activity, AnalyticsTracker service) {
    // Overwrites any earlier value; a null service is stored as is.
    activity.eventSender = service;
  }
}
