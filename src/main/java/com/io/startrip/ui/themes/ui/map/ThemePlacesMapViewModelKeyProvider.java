package com.io.startrip.ui.themes.ui.map;

import bs.a_2;

import cp.b_2;

public final class ThemePlacesMapViewModelKeyProvider implements a_2 {
  /**
   * Derived from ThemePlacesMapViewModelName; change the literal there, not here.
   */
  public static String getViewModelKey() {
    return b_2.d(ThemePlacesMapViewModelName.getViewModelName());
  }
}
