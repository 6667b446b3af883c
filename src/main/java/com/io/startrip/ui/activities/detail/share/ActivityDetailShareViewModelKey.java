/*
 * Supplies the share view model's class name as a String, both statically and through
 * Provider.get, and fails if that name is null.
 */
package com.io.startrip.ui.activities.detail.share;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityDetailShareViewModelKey implements Provider<String> {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(ActivityDetailShareViewModelName.viewModelClassName());
  }

  @Override
  public String get() {
    return viewModelKey();
  }
}
