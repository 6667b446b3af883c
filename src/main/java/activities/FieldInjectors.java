/*
 * Static setters that store an analytics tracker or a login guard straight into an
 * ActivitiesFragment's fields, one field per call, without null checks.
 */
package activities;

import com.io.startrip.service.AnalyticsTracker;
import com.io.startrip.service.LoginGuard;

public final class FieldInjectors {
  public static void injectEventSender(ActivitiesFragment instance,
      AnalyticsTracker eventSender) {
    instance.eventSender = eventSender;
  }

  public static void injectSignInActivityService(ActivitiesFragment instance,
      LoginGuard signInActivityService) {
    instance.signInActivityService = signInActivityService;
  }
}
