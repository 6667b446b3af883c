/*
 * Supplies the qualified name of UserReservationsActivityViewModel as a fixed string.
 */
package com.io.startrip.users.ui.reservations;

public final class UserReservationsActivityViewModelKey {
  public static String getClassName() {
    return "com.io.startrip.users.ui.reservations.UserReservationsActivityViewModel";
  }
}
