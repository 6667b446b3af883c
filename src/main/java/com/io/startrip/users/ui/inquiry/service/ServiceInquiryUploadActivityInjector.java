/*
 * Writes an AnalyticsTracker into a ServiceInquiryUploadActivity's package-visible eventSender
 * field, with no null check.
 */
package com.io.startrip.users.ui.inquiry.service;

import com.io.startrip.service.AnalyticsTracker;

public final class ServiceInquiryUploadActivityInjector {
   public static void injectEventSender(ServiceInquiryUploadActivity activity, AnalyticsTracker eventSender){
      activity.eventSender = eventSender;
   }
}
