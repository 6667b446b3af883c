package com.io.startrip.users.ui.modify;

import providers.ClassNameSupplier;
import bindings.BindingKeys;

public final class ModifyUserViewModelProvider implements ClassNameSupplier {
  public static String getViewModelKey() {
    // Key comes from the view-model name, so both change together.
    return BindingKeys.keyFor(ModifyUserViewModelName.getViewModelName());
  }
}
