/*
 * Writes an AnalyticsTracker into a ServiceInquiriesFragment's package-visible eventSender field,
 * with no null check.
 */
package com.io.startrip.users.ui.inquiry.service;

import com.io.startrip.service.AnalyticsTracker;

public final class ServiceInquiriesFragmentInjector {
   public static void injectEventSender(ServiceInquiriesFragment fragment, AnalyticsTracker eventSender){
      fragment.eventSender = eventSender;
   }
}
