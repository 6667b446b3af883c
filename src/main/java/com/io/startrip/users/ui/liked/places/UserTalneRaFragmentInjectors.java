/*
 * Static helpers that assign dependencies directly into UserTalneRaFragment's fields. The
 * analytics tracker goes into eventSender and the login guard into signInActivityService.
 */
package com.io.startrip.users.ui.liked.places;

import com.io.startrip.service.AnalyticsTracker;
import com.io.startrip.service.LoginGuard;

public final class UserTalneRaFragmentInjectors {
  public static void injectEventSender(UserTalneRaFragment instance, AnalyticsTracker eventSender) {
    instance.eventSender = eventSender;
  }

  public static void injectSignInActivityService(UserTalneRaFragment instance, LoginGuard signInActivityService) {
    instance.signInActivityService = signInActivityService;
  }
}
