package com.io.startrip.ui.themes.ui.detail;

import daggerproviders.ClassNameSupplier;

import daggerinternal.BindingKeys;

/** Supplies the theme detail activity ViewModel class name as its binding key. */
public final class ThemeDetailActivityViewModelProvider implements ClassNameSupplier {
  /**
   * The ViewModel's class name itself is returned as its binding key for lookup.
   */
  public static String getViewModelKey() {
    return BindingKeys.checkNotNull(ThemeDetailActivityViewModelClassName.getViewModelClassName());
  }
}
