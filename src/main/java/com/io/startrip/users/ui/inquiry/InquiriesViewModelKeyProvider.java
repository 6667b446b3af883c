package com.io.startrip.users.ui.inquiry;

import bs.a_2;

import cp.b_2;

public final class InquiriesViewModelKeyProvider implements a_2 {
  /**
   * Derived from InquiriesViewModelName; change the literal there, not here.
   */
  public static String getViewModelKey() {
    return b_2.d(InquiriesViewModelName.getViewModelName());
  }
}
