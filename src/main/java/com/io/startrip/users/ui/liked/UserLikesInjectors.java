/*
 * Static helper that assigns the analytics tracker directly to UserLikesActivity's eventSender
 * field.
 */
package com.io.startrip.users.ui.liked;

import com.io.startrip.service.AnalyticsTracker;

public final class UserLikesInjectors {
  public static void injectEventSender(UserLikesActivity instance, AnalyticsTracker eventSender) {
    instance.eventSender = eventSender;
  }
}
