package com.io.startrip.ui.themes.ui.detail;

import daggerproviders.ClassNameSupplier;

import daggerinternal.BindingKeys;

/** Supplies the theme places fragment ViewModel class name as its binding key. */
public final class ThemePlacesFragmentViewModelProvider implements ClassNameSupplier {
  /**
   * The ViewModel's class name itself is returned as its binding key for lookup.
   */
  public static String getViewModelKey() {
    return BindingKeys.checkNotNull(ThemePlacesFragmentViewModelClassName.getViewModelClassName());
  }
}
