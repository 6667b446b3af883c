package com.io.startrip.users.ui.liked.fennedor.map;

import providers.ClassNameSupplier;
import bindings.BindingKeys;

public final class UserLikedFennedorMapViewModelProvider implements ClassNameSupplier {
  public static String getViewModelKey() {
    // Key derived from the view-model name; any change to that string changes it.
    return BindingKeys.keyFor(UserLikedFennedorMapViewModelName.getViewModelName());
  }
}
