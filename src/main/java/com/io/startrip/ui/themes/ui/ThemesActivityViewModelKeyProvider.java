package com.io.startrip.ui.themes.ui;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/** Supplies the themes activity ViewModel class name as its binding key. */
public final class ThemesActivityViewModelKeyProvider implements Provider<String> {
  /**
   * The ViewModel's class name itself is returned as its binding key.
   */
  public static String getViewModelKey() {
    return Preconditions.checkNotNull(ThemesActivityViewModelClassName.getViewModelClassName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
