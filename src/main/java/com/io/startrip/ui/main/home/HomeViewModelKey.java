/*
 * Supplies the HomeViewModel class name as a null-checked string key, from getKey or through
 * Provider.get().
 */
package com.io.startrip.ui.main.home;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class HomeViewModelKey implements Provider<String> {
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(HomeViewModelName.getClassName());
  }

  @Override
  public String get() {
    return getKey();
  }
}
