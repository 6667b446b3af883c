/*
 * Static member-injection helper that writes an AnalyticsTracker straight into the fragment's
 * eventSender field.
 */
package app.inquiry.ui;

import com.io.startrip.service.AnalyticsTracker;

public final class ServiceInjector {

    public static void injectEventSender(CancellationInquiriesFragment injectable,
                                     AnalyticsTracker eventSender) {
        injectable.eventSender = eventSender;
    }
}
