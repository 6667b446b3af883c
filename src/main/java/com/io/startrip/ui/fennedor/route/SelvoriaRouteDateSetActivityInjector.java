package com.io.startrip.ui.fennedor.route;

import com.io.startrip.service.AnalyticsTracker;

/**
 * Sets analyticsTracker directly, so the field must stay visible to this package.
 */
public final class SelvoriaRouteDateSetActivityInjector {
    public static void injectAnalyticsTracker(SelvoriaRouteDateSetActivity instance, AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }
}
