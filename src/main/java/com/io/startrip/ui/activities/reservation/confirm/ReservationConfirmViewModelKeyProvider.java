package com.io.startrip.ui.activities.reservation.confirm;

import keys.BindingKeys;

import suppliers.ClassNameSupplier;

public final class ReservationConfirmViewModelKeyProvider implements ClassNameSupplier {
  /** Returns the compile-time key for view model access. */
  public static String resolveViewModelKey() {
    // The binding key is derived from the plain key, so both always come from one string.
    return BindingKeys.bindingKey(ReservationConfirmViewModelKey.getViewModelKey());
  }
}
