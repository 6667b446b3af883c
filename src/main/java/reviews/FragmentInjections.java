package reviews;

import com.io.startrip.service.AnalyticsTracker;

public final class FragmentInjections {
    /**
     * Assigns the field directly, so eventSender must stay package-visible.
     */
    public static void injectEventSender(UserSelvoriaReviewsFragment fragment, AnalyticsTracker eventSender) {
        fragment.eventSender = eventSender;
    }
}
