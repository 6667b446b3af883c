/*
 * Supplies the MainViewModel class name as a null-checked string key, from getKey or through
 * Provider.get().
 */
package com.io.startrip.ui.main;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class MainViewModelKey implements Provider<String> {
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(MainViewModelName.getClassName());
  }

  @Override
  public String get() {
    return getKey();
  }
}
