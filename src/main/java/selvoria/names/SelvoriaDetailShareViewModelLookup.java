package selvoria.names;

import providers.ClassNameSupplier;

import bindings.BindingKeys;

/**
 * Supplies the class name from SelvoriaDetailShareViewModelNames as this view model's key.
 */
public final class SelvoriaDetailShareViewModelLookup implements ClassNameSupplier {
  public static String uniqueId() {
    // The key is the string from SelvoriaDetailShareViewModelNames, so it changes only when that
    // literal changes.
    return BindingKeys.checkNotNull(SelvoriaDetailShareViewModelNames.getName());
  }
}
