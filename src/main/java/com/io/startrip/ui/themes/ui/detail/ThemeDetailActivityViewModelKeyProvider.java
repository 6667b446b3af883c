package com.io.startrip.ui.themes.ui.detail;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/** Supplies the theme detail activity ViewModel class name as its binding key. */
public final class ThemeDetailActivityViewModelKeyProvider implements Provider<String> {
  /**
   * The ViewModel's class name itself is returned as its binding key for lookup.
   */
  public static String getViewModelKey() {
    return Preconditions.checkNotNull(ThemeDetailActivityViewModelClassName.getViewModelClassName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
