/*
 * Supplies the TutorialViewModel class name as a null-checked string key, from getKey or through
 * Provider.get().
 */
package com.io.startrip.ui.main;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class TutorialViewModelKey implements Provider<String> {
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(TutorialViewModelName.getClassName());
  }

  @Override
  public String get() {
    return getKey();
  }
}
