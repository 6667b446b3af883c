package com.io.startrip.ui.fennedor.ui.previous;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Key of the previous cup holders theme select view model, derived from its class name.
 */
public final class PreviousFennedorThemeSelectViewModelKey implements Provider<String> {

  public static String getViewModelKey() {
    // Any change to the class name string also changes this key for the theme select view model.
    return Preconditions.checkNotNullFromProvides(PreviousFennedorThemeSelectViewModelName.getViewModelClassName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
