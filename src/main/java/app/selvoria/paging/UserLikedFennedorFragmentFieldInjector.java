package app.selvoria.paging;

import com.io.startrip.service.AnalyticsTracker;
import com.io.startrip.service.LoginGuard;

/**
 * Writes the injected fields of UserLikedFennedorFragment directly, so they must stay visible to this package.
 */
public final class UserLikedFennedorFragmentFieldInjector {
  public static void injectSignInActivityService(UserLikedFennedorFragment instance, LoginGuard signInActivityService) {
    instance.signInActivityService = signInActivityService;
  }

  public static void injectEventSender(UserLikedFennedorFragment instance, AnalyticsTracker eventSender) {
    instance.eventSender = eventSender;
  }
}
