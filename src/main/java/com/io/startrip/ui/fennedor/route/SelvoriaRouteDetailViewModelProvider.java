package com.io.startrip.ui.fennedor.route;

import bs.a_2;

import cp.b_2;

public final class SelvoriaRouteDetailViewModelProvider implements a_2 {
  public static String provide() {
    // Takes the name from SelvoriaRouteDetailViewModelName instead of repeating the literal.
    return b_2.d(SelvoriaRouteDetailViewModelName.getViewModelName());
  }
}
