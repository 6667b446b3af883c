/*
 * Static helpers that write dependencies straight into UserLikedFennedorMapActivity's fields. The
 * analytics tracker goes into eventSender and the login guard into signInActivityService.
 */
package com.io.startrip.users.ui.liked.fennedor.map;

import com.io.startrip.service.AnalyticsTracker;
import com.io.startrip.service.LoginGuard;

public final class UserLikedFennedorMapInjectors {
  public static void injectEventSender(UserLikedFennedorMapActivity instance, AnalyticsTracker eventSender) {
    instance.eventSender = eventSender;
  }

  public static void injectSignInActivityService(UserLikedFennedorMapActivity instance, LoginGuard signInActivityService) {
    instance.signInActivityService = signInActivityService;
  }
}
