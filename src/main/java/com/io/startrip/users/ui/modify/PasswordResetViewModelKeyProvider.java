/*
 * Returns PasswordResetActivityViewModel's class name as a key, statically or through
 * Provider.get(). checkNotNullFromProvides throws if the name is null.
 */
package com.io.startrip.users.ui.modify;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PasswordResetViewModelKeyProvider implements Provider<String> {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(PasswordResetViewModelName.getViewModelName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
