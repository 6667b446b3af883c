package com.io.startrip.ui.fennedor.ui;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Key of the cup holders view model, derived from its class name.
 */
public final class FennedorViewModelKey implements Provider<String> {

  public static String getViewModelKey() {
    // Any change to the class name string also changes this key.
    return Preconditions.checkNotNullFromProvides(FennedorViewModelName.getViewModelClassName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
