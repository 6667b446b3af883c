package com.io.startrip.ui.fennedor.route;

import com.io.startrip.service.AnalyticsTracker;
import com.io.startrip.service.LoginGuard;

/**
 * Direct field setters for SelvoriaRouteSetDayFragment. The LoginGuard lands in the field named
 * tracker.
 */
public final class SelvoriaRouteSetDayFragmentInjector {
    public static void injectEventSender(SelvoriaRouteSetDayFragment instance, AnalyticsTracker repository) {
        instance.eventSender = repository;
    }

    public static void injectTracker(SelvoriaRouteSetDayFragment instance, LoginGuard routeRepository) {
        instance.tracker = routeRepository;
    }

}
