package com.io.startrip.ui.fennedor.ui.previous;

import bs.a_2;

import cp.b_2;

/**
 * Key of the previous cup holder routes view model, derived from its class name.
 */
public final class PreviousSelvoriaRoutesViewModelKey implements a_2 {

  public static String getViewModelKey() {
    // Any change to the class name string also changes this key.
    return b_2.d(PreviousSelvoriaRoutesViewModelName.getViewModelClassName());
  }
}
