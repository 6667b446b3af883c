/*
 * Assigns an AnalyticsTracker to eventSender and a LoginGuard to signInActivityService on
 * SelvoriaRouteSetDayMapActivity. Both are plain field writes, so the fields must not be private,
 * and each call replaces whatever value was there before.
 */
package com.io.startrip.ui.fennedor.route;

import com.io.startrip.service.AnalyticsTracker;
import com.io.startrip.service.LoginGuard;

/**
 * Direct field setters for SelvoriaRouteSetDayMapActivity. The LoginGuard is stored in
 * signInActivityService.
 */
public final class SelvoriaRouteSetDayMapActivityInjector {
    public static void injectEventSender(SelvoriaRouteSetDayMapActivity instance, AnalyticsTracker eventSender) {
        instance.eventSender = eventSender;
    }

    public static void injectSignInActivityService(SelvoriaRouteSetDayMapActivity instance, LoginGuard signInActivityService) {
        instance.signInActivityService = signInActivityService;
    }

}
