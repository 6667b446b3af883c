/*
 * Sets the fragment's eventSender field directly to the supplied AnalyticsTracker.
 */
package fragment.hilt;

import com.io.startrip.service.AnalyticsTracker;

public final class InstrumentationInjector {
    public static void injectEventSender(UserPlaceReviewsFragment fragment, AnalyticsTracker eventSender) {
        fragment.eventSender = eventSender;
    }
}
