package com.io.startrip.ui.fennedor.ui.previous;

import bs.a_2;

import cp.b_2;

/**
 * Key of the previous cup holders theme select view model, derived from its class name.
 */
public final class PreviousFennedorThemeSelectViewModelKey implements a_2 {

  public static String getViewModelKey() {
    // Any change to the class name string also changes this key for the theme select view model.
    return b_2.d(PreviousFennedorThemeSelectViewModelName.getViewModelClassName());
  }
}
