/*
 * Assigns the injected AnalyticsTracker directly to the reviews activity's eventSender field, with
 * no null check.
 */
package com.io.startrip.ui.activities.review;

import com.io.startrip.service.AnalyticsTracker;

public final class ReviewsServiceBinder {
  public static void injectEventSender(ActivityReviewsActivity activity, AnalyticsTracker eventSender) {
    activity.eventSender = eventSender;
  }
}
