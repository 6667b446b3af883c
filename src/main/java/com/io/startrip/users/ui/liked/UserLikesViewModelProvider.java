package com.io.startrip.users.ui.liked;

import providers.ClassNameSupplier;
import bindings.BindingKeys;

public final class UserLikesViewModelProvider implements ClassNameSupplier {
  /**
   * The key comes from the view-model name, so renaming that string changes the key.
   */
  public static String getViewModelKey() {
    return BindingKeys.keyFor(UserLikesViewModelName.getViewModelName());
  }
}
