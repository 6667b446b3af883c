package com.io.startrip.users.ui.modify;

import providers.ClassNameSupplier;
import bindings.BindingKeys;

public final class PasswordResetViewModelProvider implements ClassNameSupplier {
  public static String getViewModelKey() {
    // Binding key built from the password-reset view-model name above.
    return BindingKeys.keyFor(PasswordResetViewModelName.getViewModelName());
  }
}
