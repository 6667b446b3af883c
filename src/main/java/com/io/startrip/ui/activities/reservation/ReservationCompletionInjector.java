/*
 * Contract through which HiltReservationCompletion injects an
 * ActivityReservationCompletionActivity.
 */
package com.io.startrip.ui.activities.reservation;

public interface ReservationCompletionInjector {
  void inject(ActivityReservationCompletionActivity activityReservationCompletionActivity);
}
