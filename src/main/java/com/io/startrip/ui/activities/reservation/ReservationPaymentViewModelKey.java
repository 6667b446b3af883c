package com.io.startrip.ui.activities.reservation;

import suppliers.ClassNameSupplier;

import bindings.BindingKeys;

/**
 * Derived from the name string, so the key changes whenever that string changes.
 */
public final class ReservationPaymentViewModelKey implements ClassNameSupplier {
  public static String viewModelKey() {
    return BindingKeys.forClassName(ReservationPaymentViewModelName.viewModelClassName());
  }
}
