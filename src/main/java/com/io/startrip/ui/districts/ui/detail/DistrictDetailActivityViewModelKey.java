package com.io.startrip.ui.districts.ui.detail;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Key of the district detail view model, derived from its class name.
 */
public final class DistrictDetailActivityViewModelKey implements Provider<String> {

  public static String getViewModelKey() {
    // Any change to the class name string also changes this key.
    return Preconditions.checkNotNullFromProvides(DistrictDetailActivityViewModelName.getViewModelClassName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
