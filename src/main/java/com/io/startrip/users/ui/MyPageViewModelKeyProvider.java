package com.io.startrip.users.ui;

import bs.a_2;

import cp.b_2;

public final class MyPageViewModelKeyProvider implements a_2 {
  /**
   * Derived from MyPageViewModelName; change the literal there, not here.
   */
  public static String getViewModelKey() {
    return b_2.d(MyPageViewModelName.getViewModelName());
  }
}
