package com.io.startrip.ui.activities.detail.ui;

import suppliers.ClassNameSupplier;

import bindings.BindingKeys;

/**
 * Derived from the name string, so the key changes whenever that string changes.
 */
public final class ActivityDetailViewModelKey implements ClassNameSupplier {
  public static String viewModelKey() {
    return BindingKeys.forClassName(ActivityDetailViewModelName.viewModelClassName());
  }
}
