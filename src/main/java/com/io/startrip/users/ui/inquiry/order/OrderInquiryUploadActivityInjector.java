/*
 * Writes an AnalyticsTracker into an OrderInquiryUploadActivity's package-visible eventSender
 * field, with no null check.
 */
package com.io.startrip.users.ui.inquiry.order;

import com.io.startrip.service.AnalyticsTracker;

public final class OrderInquiryUploadActivityInjector {
   public static void injectEventSender(OrderInquiryUploadActivity activity, AnalyticsTracker eventSender){
      activity.eventSender = eventSender;
   }
}
