package com.io.startrip.ui.entrance;

import suppliers.ClassNameSupplier;

import keys.BindingKeys;

/**
 * Map key derived from the view model class name through BindingKeys.keyFor.
 */
public final class PermissionCheckViewModelMapKey implements ClassNameSupplier {
  public static String getKey() {
    return BindingKeys.keyFor(PermissionCheckViewModelKey.getKey());
  }
}
