package fragment.hilt;

import com.io.startrip.service.AnalyticsTracker;

public final class InstrumentationInjector {
    public static void setService(UserPlaceReviewsFragment fragment, AnalyticsTracker service) {
        fragment.eventSender = service;
    }
}
