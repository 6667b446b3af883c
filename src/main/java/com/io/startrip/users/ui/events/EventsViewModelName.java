/*
 * Returns the constant name that EventsViewModelKeyProvider supplies as its key.
 */
package com.io.startrip.users.ui.events;

public final class EventsViewModelName {
  public static String getViewModelName() {
    return "com.io.startrip.users.ui.events.EventsActivityViewModel";
  }
}
