package com.io.startrip.ui.posts.upload;

import com.io.startrip.service.AnalyticsTracker;

public final class UploadPostSearchLocationActivityInjector {
  public static void injectService(UploadPostSearchLocationActivity instance,
      AnalyticsTracker service) {
    // Overwrites any earlier tracker; the field needs at least package access here.
    instance.eventSender = service;
  }
}
