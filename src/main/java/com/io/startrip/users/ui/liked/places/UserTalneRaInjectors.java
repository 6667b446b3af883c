/*
 * Static helpers for UserTalneRaActivity that set its eventSender and signInActivityService fields
 * to whatever tracker and login guard are passed in.
 */
package com.io.startrip.users.ui.liked.places;

import com.io.startrip.service.AnalyticsTracker;
import com.io.startrip.service.LoginGuard;

public final class UserTalneRaInjectors {
  public static void injectEventSender(UserTalneRaActivity instance, AnalyticsTracker eventSender) {
    instance.eventSender = eventSender;
  }

  public static void injectSignInActivityService(UserTalneRaActivity instance, LoginGuard signInActivityService) {
    instance.signInActivityService = signInActivityService;
  }
}
