package com.io.startrip.users.ui.events;

import bs.a_2;

import cp.b_2;

public final class EventsViewModelKeyProvider implements a_2 {
  /**
   * Derived from EventsViewModelName; change the literal there, not here.
   */
  public static String getViewModelKey() {
    return b_2.d(EventsViewModelName.getViewModelName());
  }
}
