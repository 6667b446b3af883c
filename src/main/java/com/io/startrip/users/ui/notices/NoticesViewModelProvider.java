package com.io.startrip.users.ui.notices;

import providers.ClassNameSupplier;
import bindings.BindingKeys;

public final class NoticesViewModelProvider implements ClassNameSupplier {
  public static String getViewModelKey() {
    // Key derived from the notices view-model name; renaming changes the key.
    return BindingKeys.keyFor(NoticesViewModelName.getViewModelName());
  }
}
