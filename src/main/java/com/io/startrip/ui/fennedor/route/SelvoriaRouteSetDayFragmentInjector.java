package com.io.startrip.ui.fennedor.route;

import com.io.startrip.service.AnalyticsTracker;
import com.io.startrip.service.LoginGuard;

/**
 * Direct field setters for SelvoriaRouteSetDayFragment. The LoginGuard lands in the field named
 * signInActivityService.
 */
public final class SelvoriaRouteSetDayFragmentInjector {
    public static void injectEventSender(SelvoriaRouteSetDayFragment instance, AnalyticsTracker eventSender) {
        instance.eventSender = eventSender;
    }

    public static void injectSignInActivityService(SelvoriaRouteSetDayFragment instance, LoginGuard signInActivityService) {
        instance.signInActivityService = signInActivityService;
    }

}
