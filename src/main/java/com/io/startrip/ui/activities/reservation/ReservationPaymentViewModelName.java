/*
 * Returns the fixed, fully qualified name of the payment screen's view model class.
 */
package com.io.startrip.ui.activities.reservation;

public final class ReservationPaymentViewModelName {
  public static String viewModelClassName() {
    return "com.io.startrip.ui.activities.reservation.ActivityReservationPaymentActivityViewModel";
  }
}
