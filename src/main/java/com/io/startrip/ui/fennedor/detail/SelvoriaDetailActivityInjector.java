package com.io.startrip.ui.fennedor.detail;

import com.io.startrip.service.AnalyticsTracker;
import com.io.startrip.service.LocalePreferences;
import com.io.startrip.service.LoginGuard;

/**
 * Field setters for SelvoriaDetailActivity. Each one writes a field directly, so those fields
 * must stay visible to this package.
 */
public final class SelvoriaDetailActivityInjector {
    public static void injectEventSender(SelvoriaDetailActivity instance, AnalyticsTracker eventSender) {
        instance.eventSender = eventSender;
    }

    /**
     * Stores the LocalePreferences into localePreferences.
     */
    public static void injectLocalePreferences(SelvoriaDetailActivity instance, LocalePreferences localePreferences) {
        instance.localePreferences = localePreferences;
    }

    public static void injectSignInActivityService(SelvoriaDetailActivity instance, LoginGuard signInActivityService) {
        instance.signInActivityService = signInActivityService;
    }
}
