/*
 * Writes an AnalyticsTracker into an OrderInquiriesFragment's package-visible eventSender field,
 * with no null check.
 */
package com.io.startrip.users.ui.inquiry.order;

import com.io.startrip.service.AnalyticsTracker;

public final class OrderInquiriesFragmentInjector {
   public static void injectEventSender(OrderInquiriesFragment fragment, AnalyticsTracker eventSender){
      fragment.eventSender = eventSender;
   }
}
