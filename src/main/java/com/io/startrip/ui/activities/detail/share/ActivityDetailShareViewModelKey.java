package com.io.startrip.ui.activities.detail.share;

import suppliers.ClassNameSupplier;

import bindings.BindingKeys;

/**
 * Derived from the name string, so the key changes whenever that string changes.
 */
public final class ActivityDetailShareViewModelKey implements ClassNameSupplier {
  public static String viewModelKey() {
    return BindingKeys.forClassName(ActivityDetailShareViewModelName.viewModelClassName());
  }
}
