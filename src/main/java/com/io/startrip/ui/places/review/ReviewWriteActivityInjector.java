/*
 * Writes the given AnalyticsTracker straight into the write-review activity's eventSender field,
 * with no check on either argument.
 */
package com.io.startrip.ui.places.review;

import com.io.startrip.service.AnalyticsTracker;

public final class ReviewWriteActivityInjector {
  public static void injectEventSender(ReviewWriteActivity instance,
      AnalyticsTracker eventSender) {
    instance.eventSender = eventSender;
  }
}
