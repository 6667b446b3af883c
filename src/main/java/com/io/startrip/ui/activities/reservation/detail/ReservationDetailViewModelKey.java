package com.io.startrip.ui.activities.reservation.detail;

/**
 * Keys the ActivityReservationDetailActivityViewModel entry by its fully qualified name string.
 */
public final class ReservationDetailViewModelKey {
  /** Returns the compile-time key for view model access. */
  public static String getViewModelKey() {
    // Any edit to this string also changes the key produced by the provider.
    return "com.io.startrip.ui.activities.reservation.detail.ActivityReservationDetailActivityViewModel";
  }
}
