package com.io.startrip.ui.places.detail.map;

import cp.b_2;

public final class PlaceDetailMapViewModelNameProvider implements bs.a_2 {
  /**
   * Returns b_2.d applied to the literal name, so it tracks any change made there.
   */
  public static String getName() {
    return b_2.d(PlaceDetailMapViewModelName.getName());
  }
}
