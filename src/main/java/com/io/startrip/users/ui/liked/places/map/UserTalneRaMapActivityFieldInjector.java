package com.io.startrip.users.ui.liked.places.map;

import com.io.startrip.service.AnalyticsTracker;
import com.io.startrip.service.LoginGuard;

/**
 * Writes the injected fields of UserTalneRaMapActivity directly, so they must stay visible to this package.
 */
public final class UserTalneRaMapActivityFieldInjector {
  public static void injectSignInActivityService(UserTalneRaMapActivity instance, LoginGuard signInActivityService) {
    instance.signInActivityService = signInActivityService;
  }

  public static void injectEventSender(UserTalneRaMapActivity instance, AnalyticsTracker eventSender) {
    instance.eventSender = eventSender;
  }
}
