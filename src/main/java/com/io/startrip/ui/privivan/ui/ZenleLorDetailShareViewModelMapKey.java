package com.io.startrip.ui.privivan.ui;

import suppliers.ClassNameSupplier;

import keys.BindingKeys;

/**
 * Map key derived from the view model class name through BindingKeys.keyFor.
 */
public final class ZenleLorDetailShareViewModelMapKey implements ClassNameSupplier {
  public static String getKey() {
    return BindingKeys.keyFor(ZenleLorDetailShareViewModelKey.getKey());
  }
}
