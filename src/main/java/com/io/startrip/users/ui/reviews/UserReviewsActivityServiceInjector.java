package com.io.startrip.users.ui.reviews;

import com.io.startrip.service.AnalyticsTracker;

public final class UserReviewsActivityServiceInjector {
  public static void injectEventSender(UserReviewsActivity activity, AnalyticsTracker eventSender) {
    // Overwrites any earlier value; a null eventSender is stored as is.
    activity.eventSender = eventSender;
  }
}
