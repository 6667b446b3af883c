package com.io.startrip.ui.main;

import cp.b_2;

public final class MainViewModelKey implements bs.a_2 {
  /**
   * The key is derived from MainViewModelName's literal, so editing that string changes this key.
   */
  public static String getKey() {
    return b_2.d(MainViewModelName.getClassName());
  }
}
