/*
 * Exposes the detail activity's fixed view model key as a Provider. get() defers to the static
 * method, which throws if the key is null.
 */
package com.io.startrip.ui.activities.reservation.detail;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReservationDetailViewModelKeyProvider implements Provider<String> {
  /** Returns the compile-time key for view model access. */
  public static String resolveViewModelKey() {
    return Preconditions.checkNotNullFromProvides(ReservationDetailViewModelKey.getViewModelKey());
  }

  @Override
  public String get() {
    return resolveViewModelKey();
  }
}
