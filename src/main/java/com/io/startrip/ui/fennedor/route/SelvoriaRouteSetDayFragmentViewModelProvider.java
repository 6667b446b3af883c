package com.io.startrip.ui.fennedor.route;

import bs.a_2;

import cp.b_2;

public final class SelvoriaRouteSetDayFragmentViewModelProvider implements a_2 {
  public static String provide() {
    // Takes the name from SelvoriaRouteSetDayFragmentViewModelName instead of repeating the
    // literal.
    return b_2.d(SelvoriaRouteSetDayFragmentViewModelName.getViewModelName());
  }
}
