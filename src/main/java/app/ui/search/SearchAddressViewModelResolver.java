package app.ui.search;

import app.keys.BindingKeys;
import app.supplier.ClassNameSupplier;

public final class SearchAddressViewModelResolver implements ClassNameSupplier {

  public static String resolveName() {
    return BindingKeys.of(SearchAddressViewModelName.getName());
  }
}
