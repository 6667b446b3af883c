package com.io.startrip.ui.fennedor.ui.previous;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Key of the previous cup holder routes view model, derived from its class name.
 */
public final class PreviousSelvoriaRoutesViewModelKey implements Provider<String> {

  public static String getViewModelKey() {
    // Any change to the class name string also changes this key.
    return Preconditions.checkNotNullFromProvides(PreviousSelvoriaRoutesViewModelName.getViewModelClassName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
