/*
 * Provides ModifyUserViewModel's class name as a key, statically or through Provider.get(), and
 * throws if the name is null.
 */
package com.io.startrip.users.ui.modify;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ModifyUserViewModelKeyProvider implements Provider<String> {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(ModifyUserViewModelName.getViewModelName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
