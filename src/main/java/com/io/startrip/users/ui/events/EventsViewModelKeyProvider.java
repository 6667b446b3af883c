/*
 * Yields EventsViewModelName's constant as a key; get() calls the static method, which null-checks
 * the constant first.
 */
package com.io.startrip.users.ui.events;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class EventsViewModelKeyProvider implements Provider<String> {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(EventsViewModelName.getViewModelName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
