package app.ui.userreviews;

import com.io.startrip.service.AnalyticsTracker;

/**
 * Writes the injected fields of UserActivityReviewsFragment directly, so they must stay visible to this package.
 */
public final class UserActivityReviewsFragmentFieldInjector {
  public static void injectEventSender(UserActivityReviewsFragment instance, AnalyticsTracker eventSender) {
    instance.eventSender = eventSender;
  }
}
