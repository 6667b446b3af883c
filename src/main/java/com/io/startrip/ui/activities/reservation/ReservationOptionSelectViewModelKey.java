/*
 * Supplies the option-select view model's class name as a String, both statically and through
 * Provider.get, and fails if that name is null.
 */
package com.io.startrip.ui.activities.reservation;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ReservationOptionSelectViewModelKey implements Provider<String> {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(ReservationOptionSelectViewModelName.viewModelClassName());
  }

  @Override
  public String get() {
    return viewModelKey();
  }
}
