/*
 * Writes the given AnalyticsTracker into the upload-post activity's eventSender field, with no
 * argument checks.
 */
package com.io.startrip.ui.posts.upload;

import com.io.startrip.service.AnalyticsTracker;

public final class UploadPostActivityInjector {
  public static void injectEventSender(UploadPostActivity instance, AnalyticsTracker eventSender) {
    instance.eventSender = eventSender;
  }
}
