/*
 * Assigns an AnalyticsTracker directly to EventsActivity's eventSender field, replacing any
 * earlier value.
 */
package com.io.startrip.users.ui.events;

import com.io.startrip.service.AnalyticsTracker;

public final class EventsFieldInjector {
  public static void injectEventSender(EventsActivity instance, AnalyticsTracker eventSender) {
    instance.eventSender = eventSender;
  }
}
