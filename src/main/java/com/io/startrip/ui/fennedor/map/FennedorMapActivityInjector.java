/*
 * Writes an AnalyticsTracker and a LoginGuard straight into FennedorMapActivity's eventSender and
 * signInActivityService fields. Both fields must be visible to this package, and calling a setter
 * again replaces the earlier value.
 */
package com.io.startrip.ui.fennedor.map;

import com.io.startrip.service.AnalyticsTracker;
import com.io.startrip.service.LoginGuard;

/**
 * Direct field setters for FennedorMapActivity. Neither setter checks for null.
 */
public final class FennedorMapActivityInjector {
    public static void injectEventSender(FennedorMapActivity instance, AnalyticsTracker eventSender) {
        instance.eventSender = eventSender;
    }

    public static void injectSignInActivityService(FennedorMapActivity instance, LoginGuard signInActivityService) {
        instance.signInActivityService = signInActivityService;
    }

}
