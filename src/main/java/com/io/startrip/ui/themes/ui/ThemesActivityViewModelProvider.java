package com.io.startrip.ui.themes.ui;

import daggerproviders.ClassNameSupplier;

import daggerinternal.BindingKeys;

/** Supplies the themes activity ViewModel class name as its binding key. */
public final class ThemesActivityViewModelProvider implements ClassNameSupplier {
  /**
   * The ViewModel's class name itself is returned as its binding key.
   */
  public static String getViewModelKey() {
    return BindingKeys.checkNotNull(ThemesActivityViewModelClassName.getViewModelClassName());
  }
}
