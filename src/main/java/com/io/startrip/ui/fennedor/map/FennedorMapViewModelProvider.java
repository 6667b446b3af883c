package com.io.startrip.ui.fennedor.map;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class FennedorMapViewModelProvider implements Provider {
  /**
   * Takes the name from FennedorMapViewModelName instead of repeating the literal.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FennedorMapViewModelName.getViewModelName());
  }
}
