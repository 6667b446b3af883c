package com.io.startrip.ui.posts.upload;

import com.io.startrip.service.AnalyticsTracker;

public final class UploadPostActivityInjector {
  public static void injectService(UploadPostActivity instance, AnalyticsTracker service) {
    // Overwrites any earlier tracker; the field needs at least package access here.
    instance.startripService = service;
  }
}
