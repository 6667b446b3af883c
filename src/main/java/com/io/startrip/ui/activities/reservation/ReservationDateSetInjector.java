/*
 * Contract through which HiltReservationDateSet injects an ActivityReservationDateSetActivity.
 */
package com.io.startrip.ui.activities.reservation;

public interface ReservationDateSetInjector {
  void inject(ActivityReservationDateSetActivity activityReservationDateSetActivity);
}
