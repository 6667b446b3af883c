package com.io.startrip.ui.districts.ui.detail;

import bs.a_2;

import cp.b_2;

/**
 * Key of the district places view model, derived from its class name.
 */
public final class DistrictPlacesFragmentViewModelKey implements a_2 {

  public static String getViewModelKey() {
    // Any change to the class name string also changes this key.
    return b_2.d(DistrictPlacesFragmentViewModelName.getViewModelClassName());
  }
}
