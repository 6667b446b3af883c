/*
 * Contract through which HiltReservationOptionSelect injects an
 * ActivityReservationOptionSelectActivity.
 */
package com.io.startrip.ui.activities.reservation;

public interface ReservationOptionSelectInjector {
  void inject(ActivityReservationOptionSelectActivity activityReservationOptionSelectActivity);
}
