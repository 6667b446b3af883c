package com.io.startrip.users.ui.events;

/**
 * EventsActivityBase casts the result of generatedComponent() to this type, so it must implement it.
 */
public interface EventsInjector {
  void injectEventsActivity(EventsActivity activity);
}
