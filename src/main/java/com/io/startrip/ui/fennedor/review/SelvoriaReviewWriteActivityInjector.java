/*
 * Assigns SelvoriaReviewWriteActivity's eventSender directly; that field therefore cannot be
 * private.
 */
package com.io.startrip.ui.fennedor.review;

import com.io.startrip.service.AnalyticsTracker;

public final class SelvoriaReviewWriteActivityInjector {
    public static void injectEventSender(SelvoriaReviewWriteActivity instance, AnalyticsTracker eventSender) {
        instance.eventSender = eventSender;
    }

}
