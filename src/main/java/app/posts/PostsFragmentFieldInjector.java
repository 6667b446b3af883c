package app.posts;

import com.io.startrip.service.AnalyticsTracker;
import com.io.startrip.service.LoginGuard;

/**
 * Writes the injected fields of PostsFragment directly, so they must stay visible to this package.
 */
public final class PostsFragmentFieldInjector {
  public static void injectEventSender(PostsFragment instance, AnalyticsTracker eventSender) {
    instance.eventSender = eventSender;
  }

  public static void injectSignInActivityService(PostsFragment instance, LoginGuard signInActivityService) {
    instance.signInActivityService = signInActivityService;
  }
}
