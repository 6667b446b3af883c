/*
 * Returns UserTalneRaFragmentViewModel's class name as a key, statically or through
 * Provider.get(). checkNotNullFromProvides throws if the name is null.
 */
package com.io.startrip.users.ui.liked.places;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class UserTalneRaViewModelKeyProvider implements Provider<String> {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(UserTalneRaViewModelName.getViewModelName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
