/*
 * Sets SelvoriaHostCommentWriteActivity's eventSender by direct field assignment, so that field
 * cannot be private.
 */
package com.io.startrip.ui.fennedor.detail.comments;

import com.io.startrip.service.AnalyticsTracker;

public final class SelvoriaHostCommentWriteActivityInjector {
    public static void injectEventSender(SelvoriaHostCommentWriteActivity instance, AnalyticsTracker eventSender) {
        instance.eventSender = eventSender;
    }
}
