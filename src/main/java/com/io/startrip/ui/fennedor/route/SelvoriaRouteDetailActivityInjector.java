/*
 * Writes an AnalyticsTracker into eventSender and a LoginGuard into loginGuard on
 * SelvoriaRouteDetailActivity by direct assignment. The fields must therefore be visible to this
 * package, and a repeated call overwrites the earlier value.
 */
package com.io.startrip.ui.fennedor.route;

import com.io.startrip.service.AnalyticsTracker;
import com.io.startrip.service.LoginGuard;

/**
 * Direct field setters for SelvoriaRouteDetailActivity. The LoginGuard is stored in
 * loginGuard.
 */
public final class SelvoriaRouteDetailActivityInjector {
    public static void injectEventSender(SelvoriaRouteDetailActivity instance, AnalyticsTracker eventSender) {
        instance.eventSender = eventSender;
    }

    public static void injectLoginGuard(SelvoriaRouteDetailActivity instance, LoginGuard loginGuard) {
        instance.loginGuard = loginGuard;
    }

}
