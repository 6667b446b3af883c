package com.io.startrip.users.ui.reservations;

/**
 * HiltUserReservationsActivity casts the result of generatedComponent() to this type.
 */
public interface UserReservationsActivityInjector {
  void injectActivity(UserReservationsActivity userReservationsActivity);
}
