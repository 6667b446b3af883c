package fennedor;

import com.io.startrip.service.AnalyticsTracker;
import com.io.startrip.service.LoginGuard;

/**
 * Writes the injected fields of ThemeFennedorFragment directly, so they must stay visible to this package.
 */
public final class ThemeFennedorFragmentFieldInjector {
  public static void injectEventSender(ThemeFennedorFragment instance, AnalyticsTracker eventSender) {
    instance.eventSender = eventSender;
  }

  public static void injectSignInActivityService(ThemeFennedorFragment instance, LoginGuard signInActivityService) {
    instance.signInActivityService = signInActivityService;
  }
}
