package com.io.startrip.ui.fennedor.map;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class FennedorMapViewModelKeyProvider implements Provider<String> {
  /**
   * Takes the name from FennedorMapViewModelName instead of repeating the literal.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FennedorMapViewModelName.getViewModelName());
  }

  @Override
  public String get() {
    return provide();
  }
}
