package com.io.startrip.users.ui.liked.places;

import providers.ClassNameSupplier;
import bindings.BindingKeys;

public final class UserTalneRaViewModelProvider implements ClassNameSupplier {
  public static String getViewModelKey() {
    // Binding key taken from the view-model name; a rename changes it.
    return BindingKeys.keyFor(UserTalneRaViewModelName.getViewModelName());
  }
}
