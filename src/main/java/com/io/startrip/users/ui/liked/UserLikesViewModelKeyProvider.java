/*
 * Supplies the view model's name as a key, either statically or through Provider.get().
 * checkNotNullFromProvides throws if the name is null.
 */
package com.io.startrip.users.ui.liked;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class UserLikesViewModelKeyProvider implements Provider<String> {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(UserLikesViewModelName.getViewModelName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
