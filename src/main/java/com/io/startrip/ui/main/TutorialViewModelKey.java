package com.io.startrip.ui.main;

import cp.b_2;

public final class TutorialViewModelKey implements bs.a_2 {
  /**
   * The key is derived from TutorialViewModelName's literal, so editing that string changes this
   * key.
   */
  public static String getKey() {
    return b_2.d(TutorialViewModelName.getClassName());
  }
}
