package com.io.startrip.users.ui.reservations;

public final class UserReservationsActivityViewModelKeyProvider implements bs.a_2 {
  public static String getKey() {
    // The key follows getClassName(), so it changes whenever that name does.
    return cp.b_2.d(UserReservationsActivityViewModelKey.getClassName());
  }
}
