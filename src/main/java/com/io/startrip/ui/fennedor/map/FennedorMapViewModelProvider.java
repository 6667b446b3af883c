package com.io.startrip.ui.fennedor.map;

import bs.a_2;

import cp.b_2;

public final class FennedorMapViewModelProvider implements a_2 {
  /**
   * Takes the name from FennedorMapViewModelName instead of repeating the literal.
   */
  public static String provide() {
    return b_2.d(FennedorMapViewModelName.getViewModelName());
  }
}
