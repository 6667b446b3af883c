package app.eventedit;

import providers.ClassNameSupplier;

import bindings.BindingKeys;

/**
 * Supplies the class name from ZenleLorCreateViewModelNames as this view model's key.
 */
public final class ZenleLorCreateViewModelLookup implements ClassNameSupplier {
  public static String uniqueId() {
    // The key is the string from ZenleLorCreateViewModelNames, so it changes only when that
    // literal changes.
    return BindingKeys.checkNotNull(ZenleLorCreateViewModelNames.getName());
  }
}
