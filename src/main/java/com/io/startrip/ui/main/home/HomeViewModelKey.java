package com.io.startrip.ui.main.home;

import cp.b_2;

public final class HomeViewModelKey implements bs.a_2 {
  /**
   * The key is derived from HomeViewModelName's literal, so editing that string changes this key.
   */
  public static String getKey() {
    return b_2.d(HomeViewModelName.getClassName());
  }
}
