package ui.liked;

import com.io.startrip.service.AnalyticsTracker;
import com.io.startrip.service.LoginGuard;

/**
 * Writes the injected fields of LikedActivitiesFragment directly, so they must stay visible to this package.
 */
public final class LikedActivitiesFragmentFieldInjector {
  public static void injectSignInActivityService(LikedActivitiesFragment instance, LoginGuard signInActivityService) {
    instance.signInActivityService = signInActivityService;
  }

  public static void injectEventSender(LikedActivitiesFragment instance, AnalyticsTracker eventSender) {
    instance.eventSender = eventSender;
  }
}
