package com.io.startrip.ui.fennedor.detail;

import bs.a_2;

import cp.b_2;

public final class SelvoriaDetailViewModelProvider implements a_2 {
  /**
   * Reads the name from SelvoriaDetailViewModelName, so the literal lives in one place.
   */
  public static String provide() {
    return b_2.d(SelvoriaDetailViewModelName.getViewModelName());
  }
}
