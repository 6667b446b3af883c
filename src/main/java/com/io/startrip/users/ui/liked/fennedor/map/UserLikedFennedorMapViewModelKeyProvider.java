/*
 * Exposes the map view model's class name as a key, statically or through Provider.get().
 * checkNotNullFromProvides throws instead of returning null.
 */
package com.io.startrip.users.ui.liked.fennedor.map;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class UserLikedFennedorMapViewModelKeyProvider implements Provider<String> {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(UserLikedFennedorMapViewModelName.getViewModelName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
