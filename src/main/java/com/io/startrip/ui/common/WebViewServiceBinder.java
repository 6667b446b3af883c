/*
 * Assigns the injected AnalyticsTracker directly to the web view activity's eventSender field.
 */
package com.io.startrip.ui.common;

import com.io.startrip.service.AnalyticsTracker;

public final class WebViewServiceBinder {
  public static void injectEventSender(SimpleWebViewActivity activity, AnalyticsTracker eventSender) {
    activity.eventSender = eventSender;
  }
}
