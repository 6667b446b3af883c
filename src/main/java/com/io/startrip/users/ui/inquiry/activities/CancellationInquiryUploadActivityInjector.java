/*
 * Writes CancellationInquiryUploadActivity's eventSender from this package, so that field must not
 * be private.
 */
package com.io.startrip.users.ui.inquiry.activities;

import com.io.startrip.service.AnalyticsTracker;

public final class CancellationInquiryUploadActivityInjector {
   public static void injectEventSender(CancellationInquiryUploadActivity activity, AnalyticsTracker eventSender){
      activity.eventSender = eventSender;
   }
}
