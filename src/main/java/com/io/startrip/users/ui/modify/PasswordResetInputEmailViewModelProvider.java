package com.io.startrip.users.ui.modify;

import providers.ClassNameSupplier;
import bindings.BindingKeys;

public final class PasswordResetInputEmailViewModelProvider implements ClassNameSupplier {
  public static String getViewModelKey() {
    // Binding key from the email-input view-model name; a rename changes it.
    return BindingKeys.keyFor(PasswordResetInputEmailViewModelName.getViewModelName());
  }
}
